/*
 * Builds the PendingIntent that opens MainActivity from the audio player notification, with launch
 * arguments that route to the paywall and record that notification as the launch prompt.
 */
package app.audio2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.torrono.app.main.MainActivity;
import com.torrono.app.notification.common.AppNotification;
import com.torrono.app.notification.common.AudioPlayerNotification;
import com.torrono.app.route.launch.AppLaunchDescription;
import com.torrono.app.route.launch.LaunchPromptAction;
import com.torrono.app.route.launch.LaunchRoute;

import nz.p_2;

/**
 * Utility for building notification intents.
 */
public abstract class NotificationIntents {

    public static final PendingIntent createContentIntent(Context context) {
        return buildContentIntent(context);
    }

    private static final PendingIntent buildContentIntent(Context context) {
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        LaunchRoute.Paywall route = new LaunchRoute.Paywall();
        AppNotification notification = new AudioPlayerNotification();
        // replaceExtras drops any extras already on the intent, so only the launch arguments
        // travel with it.
        intent.replaceExtras(MainActivity.Factory.createArguments(new AppLaunchDescription(route, new LaunchPromptAction.Notification(null, notification))));
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent activity = PendingIntent.getActivity(context, notification.getId(), intent, 201326592);
        p_2.f(activity, "getActivity(...)");
        return activity;
    }
}
