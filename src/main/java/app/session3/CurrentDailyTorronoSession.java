/*
 * Immutable snapshot of the current session. It holds the built DailyTorronoSession plus four
 * flags for first session, interaction, reflection completion and completion. Equality, hashing
 * and toString use all five fields, so two snapshots that differ in only one flag are unequal.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentDailyTorronoSession {
    private final boolean hasInteractedWithDailyTorrono;
    private final boolean isCompleted;
    private final boolean isFirstSession;
    private final boolean isReflectionCompleted;
    /**
     * Required; the constructor throws on null.
     */
    private final DailyTorronoSession sessionData;

    /**
     * The flags map by position: z is isFirstSession, z2 is hasInteractedWithDailyTorrono, z3 is
     * isReflectionCompleted and z4 is isCompleted. Passing them in another order still compiles.
     */
    public CurrentDailyTorronoSession(DailyTorronoSession sessionData, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        this.sessionData = sessionData;
        this.isFirstSession = z;
        this.hasInteractedWithDailyTorrono = z2;
        this.isReflectionCompleted = z3;
        this.isCompleted = z4;
    }

    public final boolean hasInteractedWithDailyTorrono() {
        return this.hasInteractedWithDailyTorrono;
    }

    public final DailyTorronoSession getSessionData() {
        return this.sessionData;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final boolean isFirstSession() {
        return this.isFirstSession;
    }

    public final boolean isReflectionCompleted() {
        return this.isReflectionCompleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentDailyTorronoSession)) {
            return false;
        }
        CurrentDailyTorronoSession currentDailyTorronoSession = (CurrentDailyTorronoSession) obj;
        // The session data is compared first, then the four flags in constructor order; any
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.sessionData, currentDailyTorronoSession.sessionData) || this.isFirstSession != currentDailyTorronoSession.isFirstSession || this.hasInteractedWithDailyTorrono != currentDailyTorronoSession.hasInteractedWithDailyTorrono || this.isReflectionCompleted != currentDailyTorronoSession.isReflectionCompleted || this.isCompleted != currentDailyTorronoSession.isCompleted) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so flipping only isCompleted changes the hash by 6.
        return (((((((this.sessionData.hashCode() * 31) + Boolean.hashCode(this.isFirstSession)) * 31) + Boolean.hashCode(this.hasInteractedWithDailyTorrono)) * 31) + Boolean.hashCode(this.isReflectionCompleted)) * 31) + Boolean.hashCode(this.isCompleted);
    }

    public final String toString() {
        return "CurrentDailyTorronoSession(sessionData=" + this.sessionData + ", isFirstSession=" + this.isFirstSession + ", hasInteractedWithDailyTorrono=" + this.hasInteractedWithDailyTorrono + ", isReflectionCompleted=" + this.isReflectionCompleted + ", isCompleted=" + this.isCompleted + ')';
    }
}
