/*
 * Gives a Context to each of four providers and returns what the platform hands back. Three of
 * them cast the result of Context.getSystemService, and the fourth returns the app-wide default
 * preferences file. The class keeps no state, so its methods may be called in any order and as
 * often as needed.
 */
package app.di;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * System services and the default SharedPreferences, each looked up from the Context it is given.
 */
public final class SystemServiceModule {
    public final ActivityManager activityManager(Context context) {
        // A null context is rejected with an exception naming the parameter before the platform is
        // asked; each method below opens with the same check.
        Intrinsics.checkNotNullParameter(context, "context");
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public final AlarmManager alarmManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public final NotificationManager notificationManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final SharedPreferences sharedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
