/*
 * Keeps the morning and evening reminder alarms in line with the current settings.
 * observeNotificationChanges takes the schedule stream from combineSettingsState and drops
 * emissions equal to the previous one. For each remaining emission it either cancels both
 * reminders or decides each reminder on its own. The morning reminder is handled through
 * DailyReminderScheduleKt and the evening one through ReflectScheduling, both on the shared
 * PeriodicNotificationScheduler. No alarm is touched until the returned Completable is subscribed.
 */
package app.notification.scheduling;

import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

import app.notification.daily.DailyReminderScheduleKt;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

import app.notification.reflect.ReflectScheduling;

import app.util.time.DateExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.Unit;

public final class NotificationScheduleController {
    private final PeriodicNotificationScheduler scheduler;
    private final SettingsStateStream scheduleStreamBuilder;

    public NotificationScheduleController(PeriodicNotificationScheduler scheduler, SettingsStateStream notificationScheduleStreamBuilder) {
        p_2.g(scheduler, "scheduler");
        p_2.g(notificationScheduleStreamBuilder, "notificationScheduleStreamBuilder");
        this.scheduler = scheduler;
        this.scheduleStreamBuilder = notificationScheduleStreamBuilder;
    }

    /**
     * Adapts a Function1 to the doOnNext consumer; its return value is dropped.
     */
    private static final void invokeCallback(Function1 callback, Object value) {
        p_2.g(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * The evening notification goes through ReflectScheduling. It is scheduled only when active
     * and when its start date passes isAfterOrOverlapping against LocalDate.now(). In every other
     * case it is cancelled, so switching it off clears a pending alarm.
     */
    private final void scheduleEveningNotification(NotificationSchedule state) {
        if (state.isEveningNotificationActive() && DateExtensionsKt.isAfterOrOverlapping(state.getEveningNotificationStartsAt(), LocalDate.now())) {
            ReflectScheduling.scheduleDaily(this.scheduler, NotificationTimesKt.getNextOccurrence(state.getEveningNotificationTime()));
        } else {
            ReflectScheduling.scheduleCancel(this.scheduler);
        }
    }

    private final void scheduleMorningNotification(NotificationSchedule state) {
        // Same rule as the evening reminder: active plus a start date passing isAfterOrOverlapping
        // against today schedules it, anything else cancels it.
        if (state.isMorningNotificationActive() && DateExtensionsKt.isAfterOrOverlapping(state.getMorningNotificationStartsAt(), LocalDate.now())) {
            // getNextOccurrence yields today at that time, or tomorrow if it has passed; a 07:30
            // reminder evaluated at 09:00 is set for 07:30 the next day.
            DailyReminderScheduleKt.scheduleDailyReminder(this.scheduler, NotificationTimesKt.getNextOccurrence(state.getMorningNotificationTime()));
        } else {
            DailyReminderScheduleKt.cancelDailyReminder(this.scheduler);
        }
    }

    /**
     * All scheduling happens as a side effect of each stream emission; the returned Completable carries no
     * values.
     */
    public final Completable observeNotificationChanges() {
        // distinctUntilChanged compares by equals, so a repeated identical settings emission does
        // not reschedule or cancel again.
        Observable schedules = this.scheduleStreamBuilder.combineSettingsState().distinctUntilChanged();

        // Without a schedule both notifications are cancelled, otherwise each one is rescheduled.
        final class ScheduleObserver extends Lambda implements Function1 {
            ScheduleObserver() {
                super(1);
            }

            public final void onSchedule(arrow.core.Either optionalSchedule) {
                // orNull returns the right-hand value or null, so a left value is handled like no
                // schedule at all.
                NotificationSchedule schedule = (NotificationSchedule) arrow.core.EitherKt.orNull(optionalSchedule);
                if (schedule == null) {
                    DailyReminderScheduleKt.cancelDailyReminder(scheduler);
                    ReflectScheduling.scheduleCancel(scheduler);
                } else {
                    scheduleMorningNotification(schedule);
                    scheduleEveningNotification(schedule);
                }
            }

            @Override
            public Object invoke(Object o) {
                onSchedule((arrow.core.Either) o);
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new ScheduleObserver();
        // doOnNext runs the scheduling, then ignoreElements keeps only completion or error; an
        // exception thrown while scheduling ends the Completable with that error.
        Completable completable = schedules.doOnNext(value -> invokeCallback(callback, value)).ignoreElements();
        p_2.f(completable, "ignoreElements(...)");
        return completable;
    }
}
