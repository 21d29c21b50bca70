package app.goal.remote;

import f40.a_2;
import f40.e_2;
import f40.i_2;

import org.joda.time.DateTime;

/**
 * Remote access to day plan items. insertItemWithReminder returns the same result type as
 * observeItemsSince, not the type the other writes return.
 */
public interface DayPlanApi {
    e_2 fetchDayPlan(String planId, String timeZone);

    i_2 observeItemsSince(String planId, String userId, DateTime startTime, String date, String
            timezone);

    e_2 observeItem(String itemId);

    e_2 fetchItem(String userId, String planId, String itemId);

    a_2 updateItemTitle(String userId, String itemId, String title);

    a_2 updateItemNote(String userId, String planId, String itemId, String note);

    a_2 insertItem(String userId, String planId, String title, DateTime time, String note);

    i_2 insertItemWithReminder(String userId, String planId, String title, DateTime time, String
            reminderId);

    a_2 deleteItem(String planId, String goalId, String itemId);
}
