/*
 * Persisted user state: when a premium session was last skipped, the reflection state list and a
 * per-session state map. Equality covers all three.
 */
package app.session3;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DailyTorronoUserState {
    private final DateTime lastPremiumSessionSkippedAt;
    private final Map premiumSessionState;
    private final List reflectionState;

    /**
     * Only the list and map are null-checked; the skip time may be null. Both collections are kept
     * by reference, so later changes made by the caller show up here and in equals and hashCode.
     */
    public DailyTorronoUserState(DateTime dateTime, List list, Map map) {
        Intrinsics.checkNotNullParameter(list, "reflectionState");
        Intrinsics.checkNotNullParameter(map, "premiumSessionState");
        this.lastPremiumSessionSkippedAt = dateTime;
        this.reflectionState = list;
        this.premiumSessionState = map;
    }

    public final Map getPremiumSessionState() {
        return this.premiumSessionState;
    }

    public final List getReflectionState() {
        return this.reflectionState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTorronoUserState)) {
            return false;
        }
        DailyTorronoUserState dailyTorronoUserState = (DailyTorronoUserState) obj;
        // Joda DateTime equality compares both the instant and the chronology, so the same moment
        // in two time zones compares unequal.
        if (!Intrinsics.areEqual(this.lastPremiumSessionSkippedAt, dailyTorronoUserState.lastPremiumSessionSkippedAt) || !Intrinsics.areEqual(this.reflectionState, dailyTorronoUserState.reflectionState) || !Intrinsics.areEqual(this.premiumSessionState, dailyTorronoUserState.premiumSessionState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        DateTime dateTime = this.lastPremiumSessionSkippedAt;
        // A null skip time contributes 0 before the collections' own hashes are folded in with a
        // factor of 31.
        return ((((dateTime == null ? 0 : dateTime.hashCode()) * 31) + this.reflectionState.hashCode()) * 31) + this.premiumSessionState.hashCode();
    }

    public final String toString() {
        return "DailyTorronoUserState(lastPremiumSessionSkippedAt=" + this.lastPremiumSessionSkippedAt + ", reflectionState=" + this.reflectionState + ", premiumSessionState=" + this.premiumSessionState + ')';
    }
}
