/*
 * Picks the evening reflection text. On Sunday it returns the weekly insight whatever the count
 * is. On other days it chooses one of seven ids, rotating with the day count since 1970-01-01,
 * from the no-tasks list or the tasks list depending on the count. It then reads the title and
 * body resources from NotificationContentMap.
 */
package app.notification.reflect;

import android.content.res.Resources;

import app.notification.weekly.WeeklyInsightNotifications;

import az.CollectionsKt;

import com.torrono.app.notification.common.NotificationContent;
import com.torrono.app.notification.common.NotificationContentEntry;
import com.torrono.app.notification.common.NotificationContentMap;

import java.util.List;

import nz.Intrinsics;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public abstract class ReflectMessages {
    /**
     * Both lists hold seven ids in matching positions, so the same day index selects the parallel
     * entry in either list.
     */
    private static final List NO_TASKS_IDS = CollectionsKt.o("reflect1-no-tasks", "reflect2-no-tasks", "reflect3-no-tasks", "reflect4-no-tasks", "reflect5-no-tasks", "reflect6-no-tasks", "reflect7-no-tasks");
    private static final List TASK_IDS = CollectionsKt.o("reflect1-tasks", "reflect2-tasks", "reflect3-tasks", "reflect4-tasks", "reflect5-tasks", "reflect6-tasks", "reflect7-tasks");

    public static final NotificationContent buildMessage(Resources resources, int completedTasks) {
        NotificationContent content;
        Intrinsics.g(resources, "resources");
        LocalDate now = LocalDate.now();
        // Joda numbers days of the week from Monday as 1, so 7 is Sunday.
        if (now.getDayOfWeek() == 7) {
            return WeeklyInsightNotifications.createWeeklyInsight(resources);
        }
        LocalDate base = new LocalDate(1970, 1, 1);
        // The number of days since the epoch picks which message of the list is shown.
        int dayIndex = Days.daysBetween(base, now).getDays();
        // Example: 20000 days since the epoch gives 20000 % 7 = 1, so the second id is chosen,
        // "reflect2-no-tasks" when nothing was completed.
        if (completedTasks == 0) {
            String contentId = (String) NO_TASKS_IDS.get(dayIndex % NO_TASKS_IDS.size());
            // Every id in the lists has to be present in the content map, because the entry is
            // used as found.
            Object entry = NotificationContentMap.getContents().get(contentId);
            Intrinsics.d(entry);
            content = new NotificationContent(contentId, resources.getString(((NotificationContentEntry) entry).getTitle()), resources.getString(((NotificationContentEntry) entry).getBody()), null);
        } else {
            String contentId = (String) TASK_IDS.get(dayIndex % NO_TASKS_IDS.size());
            Object entry = NotificationContentMap.getContents().get(contentId);
            Intrinsics.d(entry);
            // The count is passed as a format argument to the body string, so that resource must
            // accept an integer.
            content = new NotificationContent(contentId, resources.getString(((NotificationContentEntry) entry).getTitle()), resources.getString(((NotificationContentEntry) entry).getBody(), Integer.valueOf(completedTasks)), null);
        }
        return content;
    }
}
