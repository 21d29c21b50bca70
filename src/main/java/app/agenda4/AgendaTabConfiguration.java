/*
 * Immutable holder for the two agenda lock thresholds, compared and hashed by both fields
 * together; a null field means isPremiumLocked never locks that direction.
 */
package app.agenda4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaTabConfiguration {
    /**
     * Number of days after today that stay free; null when the config omits it.
     */
    @Nullable
    private final Integer futureDaysPremiumLock;

    @Nullable
    private final Integer pastDaysPremiumLock;

    public AgendaTabConfiguration(@Nullable Integer futureDaysPremiumLock,
                                  @Nullable Integer pastDaysPremiumLock) {
        this.futureDaysPremiumLock = futureDaysPremiumLock;
        this.pastDaysPremiumLock = pastDaysPremiumLock;
    }

    @Nullable
    public final Integer getFutureDaysPremiumLock() {
        return futureDaysPremiumLock;
    }

    @Nullable
    public final Integer getPastDaysPremiumLock() {
        return pastDaysPremiumLock;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only to another AgendaTabConfiguration whose two counts both match, with two nulls
        // counting as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaTabConfiguration)) {
            return false;
        }
        AgendaTabConfiguration agendaTabConfiguration = (AgendaTabConfiguration) other;
        if (!Intrinsics.areEqual(this.futureDaysPremiumLock, agendaTabConfiguration.futureDaysPremiumLock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastDaysPremiumLock, agendaTabConfiguration.pastDaysPremiumLock)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the first hash plus the second, with null counting as 0;
        // for (2, 3) that is 2*31+3 = 65.
        Integer num = this.futureDaysPremiumLock;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.pastDaysPremiumLock;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        Integer num = this.futureDaysPremiumLock;
        Integer num2 = this.pastDaysPremiumLock;
        return "AgendaTabConfiguration(futureDaysPremiumLock=" + num + ", pastDaysPremiumLock=" + num2 + ")";
    }
}
