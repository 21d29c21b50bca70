/*
 * Rebuilds an AppNotification from the extras of an Intent. The "type" string extra is turned into
 * a NotificationType that picks the subclass. Morning, evening and audio player types need nothing
 * more. Goal task reminders and generic notifications read further keys from the intent's extras
 * bundle. An intent with no type extra yields null instead of a notification.
 */
package com.torrono.app.notification.common;

import android.content.Intent;
import android.os.Bundle;

import com.torrono.app.route.launch.GoalTaskReminderData;

import kotlin.NoWhenBranchMatchedException;

public abstract class NotificationIntentParser {
    public static final AppNotification fromIntent(Intent $this$appNotification) {
        nz.p_2.g($this$appNotification, "<this>");
        String t = $this$appNotification.getStringExtra("type");
        if (t == null) {
            return null;
        }
        NotificationType type = NotificationType.Companion.fromType(t);
        switch (type) {
            case MORNING:
                return new MorningNotification();
            case EVENING:
                return new EveningNotification();
            case GOAL_TASK_REMINDER:
                // The two data-carrying cases read from the whole extras bundle. That bundle also
                // holds the "type" key that chose this branch.
                Bundle extras = $this$appNotification.getExtras();
                nz.p_2.d(extras);
                return NotificationIntentParser.parseGoalTaskReminder(extras);
            case AUDIO_PLAYER:
                return new AudioPlayerNotification();
            case GENERIC_NOTIFICATION:
                extras = $this$appNotification.getExtras();
                nz.p_2.d(extras);
                return NotificationIntentParser.parseGenericNotification(extras);
            // This is reached only by a NotificationType constant that has no case above. Adding a
            // type therefore needs a new branch here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads the same "type" key that selected this branch, so the GenericNotification keeps the
     * raw type string. The link is optional: getString returns null when the key is absent, and
     * the notification then has no link.
     */
    private static final GenericNotification parseGenericNotification(Bundle $this$parseGenericNotification) {
        String string = $this$parseGenericNotification.getString("type");
        nz.p_2.d(string);
        String link = $this$parseGenericNotification.getString("link");
        return new GenericNotification(string, link);
    }

    /**
     * Reads the goal and task fields by key. The image URL is stored under "goalImageUrl" and is
     * the only field read without the nz.p_2.d call. The constructor takes taskTitle before
     * imageUrl, which is the reverse of the order they are read in.
     */
    private static final GoalTaskReminderNotification parseGoalTaskReminder(Bundle $this$parseGoalTaskReminder) {
        String userId = $this$parseGoalTaskReminder.getString("userId");
        nz.p_2.d(userId);
        String goalId = $this$parseGoalTaskReminder.getString("goalId");
        nz.p_2.d(goalId);
        String taskId = $this$parseGoalTaskReminder.getString("taskId");
        nz.p_2.d(taskId);
        String goalTitle = $this$parseGoalTaskReminder.getString("goalTitle");
        nz.p_2.d(goalTitle);
        String imageUrl = $this$parseGoalTaskReminder.getString("goalImageUrl");
        String taskTitle = $this$parseGoalTaskReminder.getString("taskTitle");
        nz.p_2.d(taskTitle);
        GoalTaskReminderData data = new GoalTaskReminderData(userId, goalId, taskId, goalTitle, taskTitle, imageUrl);
        return new GoalTaskReminderNotification(data);
    }
}
