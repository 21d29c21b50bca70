/*
 * Declares per-user item operations with RxJava 2 types, unlike the RxJava 1 types in DayPlanApi.
 */
package app.goal.remote;

import org.joda.time.DateTime;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Every call here takes the user id.
 */
public interface DayPlanDao {

    Observable observeItems(String userId);

    Observable observeItemById(String userId, String itemId);

    Completable updateItem(String userId, String entryId, DateTime loggedAt, String note);

    Single insertItem(String userId, DateTime loggedAt, String note);

    /**
     * This overload puts the user id last, as completeItem and removeItem do, while the other
     * updateItem puts it first; all are strings, so the compiler cannot catch swapped arguments.
     */
    Completable updateItem(String itemId, String newTitle, String userId);

    Completable completeItem(String itemId, String userId);

    Completable removeItem(String itemId, String userId);

}
