package app.goal.remote;

import org.joda.time.DateTime;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Every call here takes the user id, and all writes return the same result type.
 */
public interface DayPlanDao {

    Observable observeItems(String userId);

    Observable observeItemById(String userId, String itemId);

    Single observeItemsForDate(String date, DateTime startTime, String userId);

    Completable insertItem(String itemId, String title, DateTime date, String userId);

    Completable updateItem(String itemId, String newTitle, String userId);

    Completable completeItem(String itemId, String userId);

    Completable removeItem(String itemId, String userId);

}
