package app.todo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import r4.Resource;
import todo.TodoTaskStore;
import io.reactivex.Observable;

public final class TaskLookup {
  private final TodoTaskStore userTodoTasks;

  public TaskLookup(TodoTaskStore userTodoTasks) {
    Intrinsics.checkNotNullParameter(userTodoTasks, "userTodoTasks");
    this.userTodoTasks = userTodoTasks;
  }

  /**
   * The result emits once for every list the store emits, so it changes whenever the stored tasks
   * change.
   */
  public Observable findTask(final String taskId) {
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    Observable tasks = this.userTodoTasks.getStore();
    Function1 matcher = new TaskMatcher(taskId);
    Observable result = tasks.map(o -> invokeMap(matcher, o));
    Intrinsics.checkNotNullExpressionValue(result, "map(...)");
    return result;
  }

  /**
   * Fails if an emitted list is null. The cast requires the mapper to return a Resource.
   */
  private static final Resource invokeMap(Function1 mapper, Object p0) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Resource) mapper.invoke(p0);
  }
}
