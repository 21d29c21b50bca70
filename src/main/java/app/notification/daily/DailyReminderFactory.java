/*
 * Picks one of seven fixed daily reminder ids by the current date. It then turns that id's entry
 * in NotificationContentMap into NotificationContent with a localized title and body. The pick
 * moves by one each local calendar day, so consecutive days show different reminders and the cycle
 * repeats weekly.
 */
package app.notification.daily;

import android.content.res.Resources;

import az.s_2;

import com.torrono.app.notification.common.NotificationContent;
import com.torrono.app.notification.common.NotificationContentEntry;
import com.torrono.app.notification.common.NotificationContentMap;

import java.util.List;

import nz.p_2;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public abstract class DailyReminderFactory {
  /**
   * The list order fixes which reminder each day gets, and every id must have an entry in
   * NotificationContentMap.
   */
  private static final List reminderIds;

  static {
      reminderIds = s_2.o(new String[]{"daily-torrono1", "daily-torrono2", "daily-torrono3", "daily-torrono4", "daily-torrono5", "daily-torrono6", "daily-torrono7"});
  }

  public final static NotificationContent createDailyReminder(Resources resources) {
    p_2.g(resources, "resources");
    // Rotate through the reminders by the number of days since the epoch
    int daysSinceEpoch = Days.daysBetween(new LocalDate(1970, 1, 1), LocalDate.now()).getDays();
    // With seven ids, day 19000 gives 19000 % 7 = 2, so "daily-torrono3" is picked.
    String reminderId = (String) reminderIds.get(daysSinceEpoch % reminderIds.size());
    NotificationContentEntry notificationContentEntry = (NotificationContentEntry) NotificationContentMap.getContents().get(reminderId);
    p_2.d(notificationContentEntry);
    // Title and body are resource ids resolved through the caller's Resources, so the text follows
    // that Resources' locale. The last argument is left null.
    return new NotificationContent(reminderId, resources.getString(notificationContentEntry.getTitle()), resources.getString(notificationContentEntry.getBody()), null);
  }
}
