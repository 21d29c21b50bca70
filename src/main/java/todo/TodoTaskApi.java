package todo;

import rx.Completable;
import rx.Observable;
import rx.Single;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.coroutines.Continuation;

import goal.Checklist;

/**
 * Querying, observing and editing todo tasks. Methods taking a Continuation are suspend functions.
 */
public interface TodoTaskApi {
    Observable observeTodoTasks(String userId);

    Completable removeCheckedIn(String userId, String taskId);

    Completable removeTask(String userId, String taskId);

    Single createTask(String userId, String title, LocalDate date);

    /**
     * Returns either the result or the coroutine suspension marker, as suspend functions do at
     * this level.
     */
    Object updateDescription(String userId, String taskId, String description, Continuation continuation);

    Completable checkInTask(String userId, String taskId, DateTime checkedInAt);

    Object updateTitle(String userId, String taskId, String title, Continuation continuation);

    Object updateChecklists(String userId, String taskId, Checklist checklist, Continuation continuation);
}
