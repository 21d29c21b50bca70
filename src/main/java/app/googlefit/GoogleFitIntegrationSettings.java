/*
 * An immutable value holding the integration's creation time, the linked account name and the last
 * sync time; only accountName has a getter.
 */
package app.googlefit;

import org.joda.time.DateTime;

public final class GoogleFitIntegrationSettings {
    private final String accountName;
    private final DateTime createdAt;
    private final DateTime lastSyncedAt;

    @Override
    public String toString() {
        return "GoogleFitIntegrationSettings(createdAt=" + this.createdAt + ", accountName=" + this.accountName + ", lastSyncedAt=" + this.lastSyncedAt + ")";
    }

    @Override
    public int hashCode() {
        // createdAt and accountName are dereferenced directly, so both must be non-null; only
        // lastSyncedAt may be null, and then it adds 0.
        int result = this.createdAt.hashCode();
        // Example: with a createdAt hash of 1 and an accountName hash of 2, result2 is (1*31+2)*31
        // = 1023, and the lastSyncedAt hash or 0 is added to that.
        int result2 = ((result * 31) + this.accountName.hashCode()) * 31;
        DateTime lastSynced = this.lastSyncedAt;
        return result2 + (lastSynced == null ? 0 : lastSynced.hashCode());
    }

    public GoogleFitIntegrationSettings(DateTime createdAt, String accountName, DateTime lastSyncedAt) {
        this.createdAt = createdAt;
        this.accountName = accountName;
        this.lastSyncedAt = lastSyncedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleFitIntegrationSettings)) {
            return false;
        }
        // Each field is checked with nz.p_2.b, and the first mismatch returns false.
        if (!nz.p_2.b(this.createdAt, ((GoogleFitIntegrationSettings) other).createdAt)) {
            return false;
        }
        if (!nz.p_2.b(this.accountName, ((GoogleFitIntegrationSettings) other).accountName)) {
            return false;
        }
        if (!nz.p_2.b(this.lastSyncedAt, ((GoogleFitIntegrationSettings) other).lastSyncedAt)) {
            return false;
        }
        return true;
    }

    public final String getAccountName() {
        return this.accountName;
    }
}
