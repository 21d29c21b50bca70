/*
 * Immutable value holding a nullable starting node id for the help center, with value-based
 * equality.
 */
package app.helpcenter;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterConfig {

    private final String initialNodeId;

    public HelpCenterConfig(final String initialNodeId) {
        this.initialNodeId = initialNodeId;
    }

    public final String getInitialNodeId() {
        return this.initialNodeId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HelpCenterConfig)) {
            return false;
        }
        HelpCenterConfig other = (HelpCenterConfig) object;
        // areEqual is null-safe, so two configs whose ids are both null compare equal.
        if (!Intrinsics.areEqual(this.initialNodeId, other.initialNodeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals treating null ids as equal.
        String str = this.initialNodeId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "HelpCenterConfig(initialNodeId=" + this.initialNodeId + ')';
    }
}
