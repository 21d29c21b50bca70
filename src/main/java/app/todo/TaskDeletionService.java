package app.todo;

import app.premium.PremiumAccessRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import todo.TodoTaskApi;

public final class TaskDeletionService {
  private final PremiumAccessRepository userRepository;

  private final TodoTaskApi todoTaskRepository;

  public TaskDeletionService(PremiumAccessRepository userRepository,
                             TodoTaskApi todoTaskRepository) {
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(todoTaskRepository, "todoTaskRepository");
    this.userRepository = userRepository;
    this.todoTaskRepository = todoTaskRepository;
  }

  /**
   * The Single comes from getAccessStream as soon as this method runs. removeTask is called only
   * when the Single emits an id, and an error from the Single goes straight to the subscriber.
   */
  public rx.Completable deleteTask(final String taskId) {
    Intrinsics.checkNotNullParameter(taskId, "taskId");

    rx.Single userIdSingle = this.userRepository.getAccessStream();
    // Deletes the task for the user id emitted by the repository.
    final class DeleteForUser extends Lambda implements Function1 {
      DeleteForUser() {
        super(1);
      }

      /**
       * checkNotNull makes a null emitted id fail with NullPointerException rather than reach the
       * repository.
       */
      public final rx.Completable map(String userId) {
        Intrinsics.checkNotNull(userId);
        return TaskDeletionService.this.deleteUserTask(userId, taskId);
      }

      @Override
      public Object invoke(Object o) {
        return map((String) o);
      }
    }
    final Function1 mapper = new DeleteForUser();
    rx.Completable result = userIdSingle.flatMapCompletable(o -> invokeMapper(mapper, o));
    Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
    return result;
  }

  /**
   * Public, so callers that already know the user id can delete a task without the access stream.
   * removeTask is called as soon as this method runs, not when the result is subscribed.
   */
  public final rx.Completable deleteUserTask(String userId, String taskId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    return this.todoTaskRepository.removeTask(userId, taskId);
  }

  private static final rx.Completable invokeMapper(Function1 mapper, Object o) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    // The mapper must return rx.Completable; any other result fails with ClassCastException.
    return (rx.Completable) mapper.invoke(o);
  }
}
