package app.todo;

import app.common.ResultUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import r4.Resource;
import todo.TodoTask;

import java.util.Iterator;
import java.util.List;

final class TaskMatcher extends Lambda implements Function1 {
  final String taskId;

  TaskMatcher(final String taskId) {
    super(1);
    this.taskId = taskId;
  }

  // Wraps the first task whose id equals taskId, or null when none matches.
  public final Resource matchTask(final List tasks) {
    Intrinsics.checkNotNullParameter(tasks, "tasks");
    Object match = null;
    Iterator iterator = tasks.iterator();
    while (iterator.hasNext()) {
      Object task = iterator.next();
      if (Intrinsics.areEqual(((TodoTask) task).getId(), this.taskId)) {
        match = task;
        break;
      }
    }
    // The result comes from ResultUtilsKt.loading whether or not a match was found.
    return ResultUtilsKt.loading(match);
  }

  /**
   * Entry point for map calls. A non-List argument throws ClassCastException.
   */
  public Object invoke(Object o) {
    return this.matchTask((List) o);
  }
}
