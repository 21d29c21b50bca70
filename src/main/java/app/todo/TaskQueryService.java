package app.todo;

import app.auth2.SessionKt;
import app.auth2.UserScope;
import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import todo.TodoTaskApi;
import io.reactivex.Observable;

public final class TaskQueryService {
  private final Observable session;

  private final TodoTaskApi todoTaskRepository;

  public TaskQueryService(Observable session,
                          TodoTaskApi todoTaskRepository) {
    Intrinsics.checkNotNullParameter(session, "session");
    Intrinsics.checkNotNullParameter(todoTaskRepository, "todoTaskRepository");
    this.session = session;
    this.todoTaskRepository = todoTaskRepository;
  }

  /**
   * What withUser does with the session beyond calling the action is decided by SessionKt, so the
   * user-switching behaviour of the result depends on that helper.
   */
  public Observable currentUserTasks() {

    // Maps the signed-in user to that user's tasks.
    final class TasksForCurrentUser extends Lambda implements Function1 {
      TasksForCurrentUser() {
        super(1);
      }

      public final Observable map(UserScope currentUser) {
        Intrinsics.checkNotNullParameter(currentUser, "$this$withUser");
        return TaskQueryService.this.tasksForUser(currentUser.getUserId());
      }

      @Override
      public Object invoke(Object o) {
        return map((UserScope) o);
      }
    }
    final Function1 action = new TasksForCurrentUser();
    return SessionKt.withUser((Observable) session, (Function1) action);
  }

  /**
   * Public, so a caller can ask for the tasks of an explicit user id without going through the
   * session.
   */
  public Observable tasksForUser(String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    // The repository stream is converted with toV2Observable2 so that it can be returned as Observable.
    return RxExtensionsKt.toV2Observable2(todoTaskRepository.observeTodoTasks(userId));
  }

}
