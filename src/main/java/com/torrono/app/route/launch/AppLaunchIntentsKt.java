/*
 * Converts between launch descriptions and Android intents. buildPendingIntent() wraps a
 * description in a PendingIntent that opens MainActivity. parseLaunchDescription() reverses this
 * for an incoming intent: it prefers a parcelled description, and otherwise reads a notification
 * from the intent and maps its type to a LaunchRoute. It records the notification as the launch
 * source, which AppLaunchBackstackBuilder later reads.
 */
package com.torrono.app.route.launch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.torrono.app.main.MainActivity;
import com.torrono.app.notification.common.AppNotification;
import com.torrono.app.notification.common.AudioPlayerNotification;
import com.torrono.app.notification.common.EveningNotification;
import com.torrono.app.notification.common.GenericNotification;
import com.torrono.app.notification.common.GoalTaskReminderNotification;
import com.torrono.app.notification.common.MorningNotification;
import com.torrono.app.notification.common.NotificationIntentParser;
import com.torrono.app.notification.common.TodoTaskReminderNotification;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public abstract class AppLaunchIntentsKt {

    /**
     * The request code keeps PendingIntents for different descriptions apart, because Android
     * ignores extras when matching them. Two calls with the same code and target resolve to the
     * same PendingIntent.
     */
    public static final PendingIntent buildPendingIntent(AppLaunchDescription $this$buildPendingIntent, Context context, int requestCode) {
        Intrinsics.checkNotNullParameter($this$buildPendingIntent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(67108864);
        intent.replaceExtras(MainActivity.Factory.createArguments($this$buildPendingIntent));
        PendingIntent it = PendingIntent.getActivity(context, requestCode, intent, 335544320);
        Intrinsics.checkNotNullExpressionValue(it, "getActivity(...)");
        return it;
    }

    public static final AppLaunchDescription parseLaunchDescription(Intent $this$parseLaunchDescription) {
        Intrinsics.checkNotNullParameter($this$parseLaunchDescription, "<this>");
        // A description stored under this key wins over any notification data in the same intent.
        Object object = $this$parseLaunchDescription.getParcelableExtra("appLaunchDescription");
        if (object != null) {
            return ((AppLaunchDescription) object);
        }
        // If the intent holds neither a stored description nor a recognised notification, there is
        // nothing to launch and null is returned.
        AppNotification notification = NotificationIntentParser.fromIntent($this$parseLaunchDescription);
        if (notification == null) {
            return null;
        }
        // The id extra may be absent, in which case the source carries a null id.
        String notificationId = $this$parseLaunchDescription.getStringExtra("id");
        LaunchRoute launchRoute;
        if (notification instanceof MorningNotification) {
            launchRoute = createChatTarget();
        }
        else if (notification instanceof EveningNotification) {
            launchRoute = createGoalReminderTarget();
        }
        else if (notification instanceof GoalTaskReminderNotification) {
            launchRoute = createGoalTaskTarget(((GoalTaskReminderNotification) notification));
        }
        else if (notification instanceof TodoTaskReminderNotification) {
            launchRoute = createCourseTarget(((TodoTaskReminderNotification) notification));
        }
        else if (notification instanceof AudioPlayerNotification) {
            launchRoute = createTasksTarget();
        }
        else {
            // GenericNotification is the last supported type; any other AppNotification subtype
            // throws.
            if (!(notification instanceof GenericNotification)) {
                throw new NoWhenBranchMatchedException();
            }
            launchRoute = createDeepLinkTarget(((GenericNotification) notification));
        }
        // The source keeps the notification. buildBackstack() passes it to
        // buildReminderBackstack() for CreateCalraLia routes, so an EveningNotification ends up
        // with a NOTIFICATION display target.
        return new AppLaunchDescription(launchRoute, new LaunchPromptAction.Notification(notificationId, notification));
    }

    private static final LaunchRoute.Splash createChatTarget() {
        return new LaunchRoute.Splash();
    }

    private static final LaunchRoute.CreateCalraLia createGoalReminderTarget() {
        return new LaunchRoute.CreateCalraLia(null);
    }

    /**
     * A generic notification without a link opens the Login route. With a link it becomes
     * FollowDeepLink, which buildBackstackForUrl() handles.
     */
    private static final LaunchRoute createDeepLinkTarget(GenericNotification $this$createDeepLinkTarget) {
        if ($this$createDeepLinkTarget.getLink() == null) {
            return new LaunchRoute.Login();
        }
        return new LaunchRoute.FollowDeepLink($this$createDeepLinkTarget.getLink());
    }

    private static final LaunchRoute.ViewGoalTaskReminder createGoalTaskTarget(GoalTaskReminderNotification $this$createGoalTaskTarget) {
        return new LaunchRoute.ViewGoalTaskReminder($this$createGoalTaskTarget.getData());
    }

    private static final LaunchRoute.ViewTodoTaskReminder createCourseTarget(TodoTaskReminderNotification $this$createCourseTarget) {
        return new LaunchRoute.ViewTodoTaskReminder($this$createCourseTarget.getData());
    }

    private static final LaunchRoute.Paywall createTasksTarget() {
        return new LaunchRoute.Paywall();
    }

}
