/*
 * Picks one of three weekly-insight notification texts based on the current day and builds a
 * NotificationContent from it. The chosen id is used twice: as the key into the content map and as
 * the id of the result. The title and body come from the given Resources.
 */
package app.notification.weekly;

import android.content.res.Resources;

import az.s_2;

import com.torrono.app.notification.common.NotificationContent;
import com.torrono.app.notification.common.NotificationContentEntry;
import com.torrono.app.notification.common.NotificationContentMap;

import java.util.List;

import nz.p_2;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public abstract class WeeklyInsightNotifications {
    private static final List weeklyInsightIds = s_2.o(new String[]{"weekly-insights1", "weekly-insights2", "weekly-insights3"});

    public static final NotificationContent createWeeklyInsight(Resources resources) {
        p_2.g(resources, "resources");
        // Rotates through the insights by the number of days since the epoch
        int daysBetween = Days.daysBetween(new LocalDate(1970, 1, 1), LocalDate.now()).getDays();
        List list = weeklyInsightIds;
        // The index is the day count modulo 3. For example, 19000 days gives 19000 % 3 = 1, so the
        // second id is chosen, and the next day moves on to the third.
        String str = (String) list.get(daysBetween % list.size());
        // Each id in the list needs an entry in the content map for the cast and getters below to
        // yield content.
        Object obj = NotificationContentMap.getContents().get(str);
        p_2.d(obj);
        NotificationContentEntry notificationContentEntry = (NotificationContentEntry) obj;
        return new NotificationContent(str, resources.getString(notificationContentEntry.getTitle()), resources.getString(notificationContentEntry.getBody()), notificationContentEntry.getLink());
    }
}
