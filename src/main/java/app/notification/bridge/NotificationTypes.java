/*
 * Maps each kind of AppNotification to the type string that the send and tap notification events
 * report. Fixed kinds get a constant name, while generic notifications report their own type.
 */
package app.notification.bridge;

import com.torrono.app.notification.common.AppNotification;
import com.torrono.app.notification.common.AudioPlayerNotification;
import com.torrono.app.notification.common.EveningNotification;
import com.torrono.app.notification.common.GenericNotification;
import com.torrono.app.notification.common.GoalTaskReminderNotification;
import com.torrono.app.notification.common.MorningNotification;
import com.torrono.app.notification.common.TodoTaskReminderNotification;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationTypes {
    // Type name reported with notification events.
    public static final String notificationType(AppNotification appNotification) {
        Intrinsics.checkNotNullParameter(appNotification, "<this>");
        // The checks run in order and the first matching class decides. A notification that is an
        // instance of several of these types gets the earliest name.
        if (appNotification instanceof MorningNotification) {
            return "morning";
        }
        if (appNotification instanceof EveningNotification) {
            return "evening";
        }
        if (appNotification instanceof GoalTaskReminderNotification) {
            return "goal-task-reminder";
        }
        if (appNotification instanceof TodoTaskReminderNotification) {
            return "todo-task-reminder";
        }
        if (appNotification instanceof AudioPlayerNotification) {
            return "audio-player";
        }
        if (appNotification instanceof GenericNotification) {
            // The generic notification's own type string is returned unchanged.
            return ((GenericNotification) appNotification).getType();
        }
        // Any other AppNotification subtype throws NoWhenBranchMatchedException, which also makes
        // building event params fail for it.
        throw new NoWhenBranchMatchedException();
    }
}
