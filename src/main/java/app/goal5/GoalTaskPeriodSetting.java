/*
 * Immutable setting holding an optional start date, an optional end date and a flag for showing
 * the end date. A change is made by building a new instance through copy or copy$default, never by
 * changing fields. Either date may be null, and equals, hashCode and toString all accept that.
 */
package app.goal5;

import nz.Intrinsics;

import org.joda.time.LocalDate;

public final class GoalTaskPeriodSetting {
    private final LocalDate startDate;
    private final LocalDate endDate;
    private final boolean isEndDateVisible;

    public GoalTaskPeriodSetting(LocalDate localDate, LocalDate localDate2, boolean flag) {
        this.startDate = localDate;
        this.endDate = localDate2;
        this.isEndDateVisible = flag;
    }

    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final LocalDate getEndDate() {
        return this.endDate;
    }

    public final boolean isEndDateVisible() {
        return this.isEndDateVisible;
    }

    /**
     * Two settings are equal only when both dates match and the flag is the same; the start date
     * is checked first, then the end date, then the flag.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof GoalTaskPeriodSetting)) {
                return false;
            } else {
                GoalTaskPeriodSetting goalTaskPeriodSetting = (GoalTaskPeriodSetting)object;
                if (!Intrinsics.b(this.startDate, goalTaskPeriodSetting.startDate)) {
                    return false;
                } else {
                    if (!Intrinsics.b(this.endDate, goalTaskPeriodSetting.endDate)) {
                        return false;
                    } else {
                        return this.isEndDateVisible == goalTaskPeriodSetting.isEndDateVisible;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        LocalDate localDate = this.startDate;
        // A null start date adds 0, so all settings without a start date share this part of the
        // hash.
        int hashCode = localDate == null ? 0 : localDate.hashCode();

        LocalDate localDate2 = this.endDate;
        // Worked example: with a start hash of 3, a null end date and the flag true, the result is
        // (3*31+0)*31 + Boolean.hashCode(true) = 2883 + 1231 = 4114.
        return (hashCode * 31 + (localDate2 != null ? localDate2.hashCode() : 0)) * 31 + Boolean.hashCode(this.isEndDateVisible);
    }

    @Override
    public String toString() {
        return "GoalTaskPeriodSetting(startDate=" + this.startDate + ", endDate=" + this.endDate + ", isEndDateVisible=" + this.isEndDateVisible + ")";
    }

    /**
     * Default-argument helper: each set bit in mask means that argument was left out, so it is
     * taken from the source instance; bit 1 is the start date, bit 2 the end date and bit 4 the
     * flag. For example, mask 5 keeps the original start date and flag and uses the passed end
     * date.
     */
    public static GoalTaskPeriodSetting copy$default(GoalTaskPeriodSetting goalTaskPeriodSetting, LocalDate localDate, LocalDate localDate2, boolean flag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            localDate = goalTaskPeriodSetting.startDate;
        }

        if ((mask & 2) != 0) {
            localDate2 = goalTaskPeriodSetting.endDate;
        }

        if ((mask & 4) != 0) {
            flag = goalTaskPeriodSetting.isEndDateVisible;
        }

        return goalTaskPeriodSetting.copy(localDate, localDate2, flag);
    }

    /**
     * Always returns a new instance and leaves the receiver unchanged.
     */
    public final GoalTaskPeriodSetting copy(LocalDate localDate, LocalDate localDate2, boolean flag) {
        return new GoalTaskPeriodSetting(localDate, localDate2, flag);
    }

}
