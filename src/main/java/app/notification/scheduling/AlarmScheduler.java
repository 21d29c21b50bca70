/*
 * Sets and cancels one-shot wake-up alarms that fire a caller's PendingIntent at a given DateTime.
 * It chooses exact or inexact delivery from the platform level and the exact-alarm permission.
 */
package app.notification.scheduling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

import nz.p_2;

import org.joda.time.DateTime;

public final class AlarmScheduler {
    private final AlarmManager alarmManager;

    public AlarmScheduler(AlarmManager alarmManager) {
        p_2.g(alarmManager, "alarmManager");
        this.alarmManager = alarmManager;
    }

    public final void scheduleAlarm(DateTime time, PendingIntent pendingIntent) {
        p_2.g(time, "time");
        p_2.g(pendingIntent, "pendingIntent");
        AlarmManager alarmManager = this.alarmManager;
        // From API 31 exact alarms may be denied, so canScheduleExactAlarms picks the call;
        // earlier levels always take the exact path.
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager.canScheduleExactAlarms()) {
                // Type 0 is RTC_WAKEUP, so getMillis is read as wall-clock epoch time and the
                // device is woken.
                alarmManager.setExactAndAllowWhileIdle(0, time.getMillis(), pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(0, time.getMillis(), pendingIntent);
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(0, time.getMillis(), pendingIntent);
        }
    }

    public final void cancelAlarm(PendingIntent pendingIntent) {
        p_2.g(pendingIntent, "pendingIntent");
        this.alarmManager.cancel(pendingIntent);
    }
}
