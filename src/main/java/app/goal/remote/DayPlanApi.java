package app.goal.remote;

import rx.Completable;
import rx.Observable;
import rx.Single;

import org.joda.time.DateTime;

/**
 * Remote access to day plan items. insertItemWithReminder returns the same result type as
 * observeItemsSince, not the type the other writes return.
 */
public interface DayPlanApi {
    Observable fetchDayPlan(String planId, String timeZone);

    Single observeItemsSince(String planId, String userId, DateTime startTime, String date, String
            timezone);

    Observable observeItem(String itemId);

    Observable fetchItem(String userId, String planId, String itemId);

    Completable updateItemTitle(String userId, String itemId, String title);

    Completable updateItemNote(String userId, String planId, String itemId, String note);

    Completable insertItem(String userId, String planId, String title, DateTime time, String note);

    Single insertItemWithReminder(String userId, String planId, String title, DateTime time, String
            reminderId);

    Completable deleteItem(String planId, String goalId, String itemId);
}
