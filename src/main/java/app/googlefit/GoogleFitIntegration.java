/*
 * An immutable value that pairs an enabled flag with GoogleFitData, with equality and hashing over
 * both fields.
 */
package app.googlefit;

public final class GoogleFitIntegration {
    private final GoogleFitData data;
    private final boolean enabled;

    @Override
    public String toString() {
        return "GoogleFitIntegration(enabled=" + this.enabled + ", data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // data.hashCode is called directly, so data must be non-null here; enabled's hash is
        // multiplied by 31 before data's hash is added.
        return Boolean.hashCode(this.enabled) * 31 + this.data.hashCode();
    }

    public GoogleFitIntegration(boolean enabled, GoogleFitData googleFitData) {
        this.enabled = enabled;
        this.data = googleFitData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleFitIntegration)) {
            return false;
        }
        // Two instances are equal only when their enabled flags match and nz.p_2.b returns true
        // for their data values.
        if (this.enabled != ((GoogleFitIntegration) other).enabled) {
            return false;
        }
        if (!nz.p_2.b(this.data, ((GoogleFitIntegration) other).data)) {
            return false;
        }
        return true;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final GoogleFitData getData() {
        return this.data;
    }
}
