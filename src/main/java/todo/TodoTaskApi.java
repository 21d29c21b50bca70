package todo;

import f40.a_2;
import f40.e_2;
import f40.i_2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.coroutines.Continuation;

import goal.Checklist;

/**
 * Querying, observing and editing todo tasks. Methods taking a Continuation are suspend functions.
 */
public interface TodoTaskApi {
    e_2 observeTodoTasks(String userId);

    a_2 observeTodoTask(String id, String userId);

    a_2 deleteTodoTask(String id, String userId);

    i_2 fetchTodoTasksForDate(String query, String userId, LocalDate date);

    /**
     * From Java, these suspend methods return either their result or the coroutine suspended
     * marker, so check the Object before using it.
     */
    Object updateNotes(String id, String userId, String text, Continuation continuation);

    a_2 checkInTask(String id, String userId, DateTime checkedInAt);

    Object updateTitle(String id, String userId, String title, Continuation continuation);

    Object updateChecklist(String id, String userId, Checklist checklist, Continuation continuation);
}
