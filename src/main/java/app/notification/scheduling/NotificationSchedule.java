/*
 * Immutable value holding the morning and evening reminder settings: for each, the first date it
 * applies, its time of day and whether it is switched on. NotificationScheduleController reads one
 * per settings emission to schedule or cancel each reminder. Because equals and hashCode cover all
 * six fields, distinctUntilChanged upstream can skip a schedule identical to the previous one.
 */
package app.notification.scheduling;

import nz.p_2;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public final class NotificationSchedule {
    private final boolean eveningNotificationIsActive;
    /**
     * Start date for the evening reminder; the controller schedules it only when
     * isAfterOrOverlapping passes against today.
     */
    private final LocalDate eveningNotificationStartsAt;
    /**
     * Time of day without a date; getNextOccurrence turns it into today or tomorrow at that time.
     */
    private final LocalTime eveningNotificationTime;
    private final boolean morningNotificationIsActive;
    private final LocalDate morningNotificationStartsAt;
    private final LocalTime morningNotificationTime;

    /**
     * Parameters run morning date, time, flag, then evening date, time, flag, unlike the field
     * order above; swapping two LocalDate or LocalTime arguments still compiles.
     */
    public NotificationSchedule(LocalDate morningNotificationStartsAt, LocalTime morningNotificationTime, boolean morningNotificationIsActive, LocalDate eveningNotificationStartsAt, LocalTime eveningNotificationTime, boolean eveningNotificationIsActive) {
        p_2.g(morningNotificationStartsAt, "morningNotificationStartsAt");
        p_2.g(morningNotificationTime, "morningNotificationTime");
        p_2.g(eveningNotificationStartsAt, "eveningNotificationStartsAt");
        p_2.g(eveningNotificationTime, "eveningNotificationTime");
        this.morningNotificationStartsAt = morningNotificationStartsAt;
        this.morningNotificationTime = morningNotificationTime;
        this.morningNotificationIsActive = morningNotificationIsActive;
        this.eveningNotificationStartsAt = eveningNotificationStartsAt;
        this.eveningNotificationTime = eveningNotificationTime;
        this.eveningNotificationIsActive = eveningNotificationIsActive;
    }

    public final boolean isEveningNotificationActive() {
        return this.eveningNotificationIsActive;
    }

    public final LocalDate getEveningNotificationStartsAt() {
        return this.eveningNotificationStartsAt;
    }

    public final LocalTime getEveningNotificationTime() {
        return this.eveningNotificationTime;
    }

    public final boolean isMorningNotificationActive() {
        return this.morningNotificationIsActive;
    }

    public final LocalDate getMorningNotificationStartsAt() {
        return this.morningNotificationStartsAt;
    }

    public final LocalTime getMorningNotificationTime() {
        return this.morningNotificationTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSchedule)) {
            return false;
        }
        NotificationSchedule notificationSchedule = (NotificationSchedule) obj;
        // Dates and times are compared with p_2.b and flags with ==; the first difference returns
        // false.
        if (!p_2.b(this.morningNotificationStartsAt, notificationSchedule.morningNotificationStartsAt)) {
            return false;
        }
        if (!p_2.b(this.morningNotificationTime, notificationSchedule.morningNotificationTime)) {
            return false;
        }
        if (this.morningNotificationIsActive != notificationSchedule.morningNotificationIsActive || !p_2.b(this.eveningNotificationStartsAt, notificationSchedule.eveningNotificationStartsAt) || !p_2.b(this.eveningNotificationTime, notificationSchedule.eveningNotificationTime)) {
            return false;
        }
        return this.eveningNotificationIsActive == notificationSchedule.eveningNotificationIsActive;
    }

    public int hashCode() {
        // Folds the six fields in constructor order with multiplier 31; flags add
        // Boolean.hashCode, 1231 for true and 1237 for false. The four object fields are
        // dereferenced directly, so none may be null here.
        return (((((((((this.morningNotificationStartsAt.hashCode() * 31) + this.morningNotificationTime.hashCode()) * 31) + Boolean.hashCode(this.morningNotificationIsActive)) * 31) + this.eveningNotificationStartsAt.hashCode()) * 31) + this.eveningNotificationTime.hashCode()) * 31) + Boolean.hashCode(this.eveningNotificationIsActive);
    }

    public String toString() {
        // Lists the fields in constructor order, morning first.
        return "NotificationSchedule(morningNotificationStartsAt=" + this.morningNotificationStartsAt + ", morningNotificationTime=" + this.morningNotificationTime + ", morningNotificationIsActive=" + this.morningNotificationIsActive + ", eveningNotificationStartsAt=" + this.eveningNotificationStartsAt + ", eveningNotificationTime=" + this.eveningNotificationTime + ", eveningNotificationIsActive=" + this.eveningNotificationIsActive + ")";
    }
}
