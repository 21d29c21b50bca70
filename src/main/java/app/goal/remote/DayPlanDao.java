package app.goal.remote;

import org.joda.time.DateTime;

import ux.b_2;
import ux.q_2;
import ux.x_2;

/**
 * Every call here takes the user id, and all writes return the same result type.
 */
public interface DayPlanDao {

    q_2 observeItems(String userId);

    q_2 observeItemById(String userId, String itemId);

    x_2 observeItemsForDate(String date, DateTime startTime, String userId);

    b_2 insertItem(String itemId, String title, DateTime date, String userId);

    b_2 updateItem(String itemId, String newTitle, String userId);

    b_2 completeItem(String itemId, String userId);

    b_2 removeItem(String itemId, String userId);

}
