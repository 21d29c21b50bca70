package app.todo;

import app.premium.PremiumAccessRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import todo.TodoTaskApi;

/**
 * Deletes a task for the user id emitted by the access stream. The caller never supplies the user
 * id.
 */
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

  public f40.a_2 deleteTask(final String taskId) {
    Intrinsics.checkNotNullParameter(taskId, "taskId");

    f40.i_2 userIdSingle = this.userRepository.getAccessStream();
    // Deletes the task for the user id emitted by the repository.
    final class DeleteForUser extends Lambda implements Function1 {
      DeleteForUser() {
        super(1);
      }

      public final f40.a_2 map(String userId) {
        // A null user id fails here with NullPointerException before any deletion.
        Intrinsics.checkNotNull(userId);
        return TaskDeletionService.this.deleteUserTask(userId, taskId);
      }

      @Override
      public Object invoke(Object o) {
        return map((String) o);
      }
    }
    final Function1 mapper = new DeleteForUser();
    // Unlike TaskCompletionService, the repository call is made directly when the mapper runs,
    // with no deferring wrapper.
    f40.a_2 result = userIdSingle.l(o -> invokeMapper(mapper, o));
    Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
    return result;
  }

  /**
   * This is public, so callers can delete for an explicit user id and skip the access stream.
   */
  public final f40.a_2 deleteUserTask(String userId, String taskId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    return this.todoTaskRepository.deleteTaskForUser(userId, taskId);
  }

  private static final f40.a_2 invokeMapper(Function1 mapper, Object o) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    // The mapper must return f40.a_2; any other result fails with ClassCastException.
    return (f40.a_2) mapper.invoke(o);
  }
}
