/*
 * Declares remote operations on goal journal entries, each scoped by user id and usually by goal
 * and entry id, returning RxJava 1 Single, Observable or Completable streams, several of them
 * untyped so callers must cast what they emit.
 */
package app.goal.remote;

import app.goals2.GoalJournalEntry;

import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

import org.joda.time.DateTime;

/**
 * Remote access to the goal journal entries (FirebaseJournalRepository implements it).
 */
public interface DayPlanApi {
    Single observeItem(String userId, String goalId, String taskId, DateTime loggedAt, String notes);

    Single observeItemsSince(String userId, String goalId, DateTime loggedAt, String taskId, String notes);

    Observable observeEntry(String userId, String goalId, String entryId);

    Completable setEntryImage(String userId, String goalId, String entryId, String storagePath);

    /**
     * Takes only the user id, unlike fetchDayPlan, which narrows the list to one goal.
     */
    Observable<List<GoalJournalEntry>> fetchItem(String userId);

    Completable removeEntryImage(String userId, String goalId, String entryId);

    Observable<List<GoalJournalEntry>> fetchDayPlan(String userId, String goalId);

    Completable moveItem(String userId, String goalId, String entryId);

    Completable insertItemWithReminder(String userId, String goalId, String entryId, DateTime loggedAt, String notes);
}
