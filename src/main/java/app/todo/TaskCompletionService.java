package app.todo;

import api.task.request.CheckInTodoTask;
import app.events.EventListener;
import app.premium.PremiumAccessRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import todo.TodoTaskApi;

public final class TaskCompletionService {
  private final PremiumAccessRepository userRepository;

  private final TodoTaskApi todoTaskRepository;

  private final EventListener eventLogger;

  /**
   * Each Intrinsics check throws on a null argument before any field is assigned, so a constructed
   * service never holds null dependencies.
   */
  public TaskCompletionService(PremiumAccessRepository userRepository,
                               TodoTaskApi todoTaskRepository,
                               EventListener eventLogger) {
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(todoTaskRepository, "todoTaskRepository");
    Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
    this.userRepository = userRepository;
    this.todoTaskRepository = todoTaskRepository;
    this.eventLogger = eventLogger;
  }

  /**
   * getAccessStream is called immediately, but logging and check-in wait until the returned
   * Completable is subscribed and the Single emits a user id. If the Single fails, the mapper is
   * not invoked and the error reaches the subscriber.
   */
  public rx.Completable complete(final String taskId, final DateTime dateTime) {
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    Intrinsics.checkNotNullParameter(dateTime, "dateTime");

    rx.Single userIdSingle = this.userRepository.getAccessStream();
    // Completes the task for the user id emitted by the repository.
    final class CompleteForUser extends Lambda implements Function1 {
      CompleteForUser() {
        super(1);
      }

      /**
       * checkNotNull throws NullPointerException if the emitted user id is null. Otherwise the
       * task and time captured from complete are combined with that id.
       */
      public final rx.Completable map(String userId) {
        Intrinsics.checkNotNull(userId);
        return TaskCompletionService.completeTaskFor(
            TaskCompletionService.this,
            userId,
            taskId,
            dateTime
        );
      }

      @Override
      public Object invoke(Object o) {
        return map((String) o);
      }
    }
    final Function1 mapper = new CompleteForUser();
    // The flatMapCompletable call hands each emitted user id to the mapper, which builds the completion for that
    // user.
    rx.Completable result = userIdSingle.flatMapCompletable(o -> invokeMapper(mapper, o));
    Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
    return result;
  }

  /**
   * The user id comes before the task id here, while logAndComplete takes the task id first. Both
   * are Strings, so a swapped call would still compile.
   */
  private final rx.Completable deferCompletion(final String userId, final String taskId, final DateTime dateTime) {
    // Logging and completion sit inside this lambda, so neither happens until rx.Completable.defer invokes
    // it.
    return rx.Completable.defer(() -> {
      return logAndComplete(TaskCompletionService.this, taskId, userId, dateTime);
    });
  }

  /**
   * Adapts the Kotlin Function1 to the flatMapCompletable mapper. The cast requires the mapper to
   * return an rx.Completable.
   */
  private static final rx.Completable invokeMapper(Function1 mapper, Object o) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    return (rx.Completable) mapper.invoke(o);
  }

  /**
   * Runs once per subscription to the deferred Completable, so resubscribing logs another event.
   * The event is sent before checkInTask is called, which means it is logged even if the check-in
   * later fails.
   */
  private static final rx.Completable logAndComplete(TaskCompletionService service, String taskId, String userId, DateTime dateTime) {
    Intrinsics.checkNotNullParameter(service, "this$0");
    Intrinsics.checkNotNullParameter(taskId, "$taskId");
    Intrinsics.checkNotNullParameter(userId, "$userId");
    Intrinsics.checkNotNullParameter(dateTime, "$dateTime");
    service.eventLogger.onEvent(new CheckInTodoTask(taskId));
    return service.todoTaskRepository.checkInTask(userId, taskId, dateTime);
  }

  /**
   * Static entry point used by CompleteForUser. It takes the service explicitly and adds no
   * behaviour beyond deferCompletion.
   */
  public static final rx.Completable completeTaskFor(TaskCompletionService service, String userId,
                                              String taskId, DateTime dateTime) {
    return service.deferCompletion(userId, taskId, dateTime);
  }
}
