package app.notification.scheduling;

import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

import app.notification.daily.DailyReminderScheduleKt;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import org.joda.time.LocalDate;

import app.notification.reflect.ReflectScheduling;

import app.util.time.DateExtensionsKt;

import ux.b_2;
import ux.q_2;

import zy.x_2;

/**
 * Applies every emission of the combined settings state to the alarms. Each emission either
 * reschedules or cancels both the morning and the evening notification.
 */
public final class NotificationScheduleController {
    private final PeriodicNotificationScheduler scheduler;
    private final SettingsStateStream scheduleStreamBuilder;

    public NotificationScheduleController(PeriodicNotificationScheduler scheduler, SettingsStateStream notificationScheduleStreamBuilder) {
        p_2.g(scheduler, "scheduler");
        p_2.g(notificationScheduleStreamBuilder, "notificationScheduleStreamBuilder");
        this.scheduler = scheduler;
        this.scheduleStreamBuilder = notificationScheduleStreamBuilder;
    }

    private static final void invokeCallback(l_2 callback, Object value) {
        p_2.g(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * The evening notification goes through ReflectScheduling. It is scheduled only when active
     * and when its start date passes isAfterOrOverlapping against LocalDate.B(). In every other
     * case it is cancelled, so switching it off clears a pending alarm.
     */
    private final void scheduleEveningNotification(NotificationSchedule state) {
        if (state.isEveningNotificationActive() && DateExtensionsKt.isAfterOrOverlapping(state.getEveningNotificationStartsAt(), LocalDate.B())) {
            ReflectScheduling.scheduleDaily(this.scheduler, NotificationTimesKt.getNextOccurrence(state.getEveningNotificationTime()));
        } else {
            ReflectScheduling.scheduleCancel(this.scheduler);
        }
    }

    /**
     * Same rule as the evening slot, but routed through DailyReminderScheduleKt.
     */
    private final void scheduleMorningNotification(NotificationSchedule state) {
        if (state.isMorningNotificationActive() && DateExtensionsKt.isAfterOrOverlapping(state.getMorningNotificationStartsAt(), LocalDate.B())) {
            DailyReminderScheduleKt.scheduleDailyReminder(this.scheduler, NotificationTimesKt.getNextOccurrence(state.getMorningNotificationTime()));
        } else {
            DailyReminderScheduleKt.cancelDailyReminder(this.scheduler);
        }
    }

    /**
     * All scheduling happens as a side effect of each stream emission; the returned b_2 carries no
     * values.
     */
    public final b_2 observeNotificationChanges() {
        q_2 schedules = this.scheduleStreamBuilder.combineSettingsState().D();

        // Without a schedule both notifications are cancelled, otherwise each one is rescheduled.
        final class ScheduleObserver extends r_2 implements l_2 {
            ScheduleObserver() {
                super(1);
            }

            public final void onSchedule(r4.a_2 optionalSchedule) {
                NotificationSchedule schedule = (NotificationSchedule) optionalSchedule.e();
                if (schedule == null) {
                    DailyReminderScheduleKt.cancelDailyReminder(scheduler);
                    ReflectScheduling.scheduleCancel(scheduler);
                } else {
                    // Morning is handled before evening. Each slot decides independently, so one
                    // can be scheduled while the other is cancelled.
                    scheduleMorningNotification(schedule);
                    scheduleEveningNotification(schedule);
                }
            }

            @Override
            public Object invoke(Object o) {
                onSchedule((r4.a_2) o);
                return x_2.a;
            }
        }
        l_2 callback = new ScheduleObserver();
        b_2 completable = schedules.J(value -> invokeCallback(callback, value)).Z();
        p_2.f(completable, "ignoreElements(...)");
        return completable;
    }
}
