/*
 * Records that a task was completed. recordTaskCompletion returns the repository's createReminder
 * Completable with a TaskCompletedEvent attached to its normal completion. awaitTaskCompletion
 * exposes the same work as a suspending call. The event is sent once per subscription that
 * completes, and never on error.
 */
package app.goal4;

import app.analytics.goals.TaskCompletedEvent;
import app.events.EventListener;
import app.planning.ComponentFactory;
import app.ui.extensions.RxExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxAwaitKt;
import rx.Completable;

public final class TaskCompletionTracker {
   private final ComponentFactory taskRepository;
   private final EventListener eventLogger;

   public TaskCompletionTracker(ComponentFactory taskRepository, EventListener eventLogger) {
      Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
      Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
      this.taskRepository = taskRepository;
      this.eventLogger = eventLogger;
   }

   public final Completable recordTaskCompletion(String userId, final String goalId, final String taskId, final TaskCompletionTracker.TaskSource source) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      Intrinsics.checkNotNullParameter(source, "source");
      // doOnCompleted fires only after the repository call completes normally. An error skips the
      // event and is passed on unchanged.
      Completable completed = this.taskRepository.createReminder(userId, goalId, taskId).doOnCompleted(() -> {
         recordTaskCompletion$lambda$0(this, goalId, taskId, source);
      });
      Intrinsics.checkNotNullExpressionValue(completed, "doOnCompleted(...)");
      return completed;
   }

   /**
    * Builds the event from the goal id, task id and source; the user id is not part of it.
    */
   private static final void recordTaskCompletion$lambda$0(TaskCompletionTracker this$0, String $goalId, String $taskId, TaskCompletionTracker.TaskSource $source) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($goalId, "$goalId");
      Intrinsics.checkNotNullParameter($taskId, "$taskId");
      Intrinsics.checkNotNullParameter($source, "$source");
      this$0.eventLogger.onEvent(new TaskCompletedEvent($goalId, $taskId, $source));
   }

   /**
    * Converts the RxJava 1 Completable to RxJava 2 and awaits it. If the coroutine must suspend,
    * the suspension marker is returned so the caller resumes later; otherwise Unit signals that it
    * is done. An error from the Completable is thrown out of the await.
    */
   public final Object awaitTaskCompletion(String userId, String goalId, String taskId, TaskCompletionTracker.TaskSource source, Continuation $completion) {
      Object awaited = RxAwaitKt.await(RxExtensionsKt.toV2Completable2(this.recordTaskCompletion(userId, goalId, taskId, source)), $completion);
      return awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? awaited : Unit.INSTANCE;
   }

   /**
    * Source recorded in TaskCompletedEvent. It has three values, one fewer than
    * ExtendedTaskSource, which adds REMINDER_NOTIFICATION.
    */
   public static enum TaskSource {
      GOAL,
      TASK_DETAILS,
      DAY_PLAN;

      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   }
}
