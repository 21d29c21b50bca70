/*
 * Records that a task's details were recorded from a given source. recordTaskDetails returns the
 * repository's createPlanView Completable with a TaskSourceEvent attached to its normal
 * completion. awaitTaskDetails exposes the same work as a suspending call. The event is sent once
 * per subscription that completes, and never on error.
 */
package app.goal4;

import app.analytics.goals.TaskSourceEvent;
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

public final class TaskDetailsTracker {
   private final ComponentFactory taskRepository;
   private final EventListener eventLogger;

   public TaskDetailsTracker(ComponentFactory taskRepository, EventListener eventLogger) {
      Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
      Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
      this.taskRepository = taskRepository;
      this.eventLogger = eventLogger;
   }

   public final Completable recordTaskDetails(String userId, final String goalId, final String taskId, final TaskDetailsTracker.ExtendedTaskSource source) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      Intrinsics.checkNotNullParameter(source, "source");
      // doOnCompleted fires only after createPlanView completes normally. On error no event is
      // sent and the error is passed on.
      Completable completed = this.taskRepository.createPlanView(userId, goalId, taskId).doOnCompleted(() -> {
         recordTaskDetails$lambda$0(this, goalId, taskId, source);
      });
      Intrinsics.checkNotNullExpressionValue(completed, "doOnCompleted(...)");
      return completed;
   }

   /**
    * The event carries the goal id, task id and source; the user id is left out.
    */
   private static final void recordTaskDetails$lambda$0(TaskDetailsTracker this$0, String $goalId, String $taskId, TaskDetailsTracker.ExtendedTaskSource $source) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($goalId, "$goalId");
      Intrinsics.checkNotNullParameter($taskId, "$taskId");
      Intrinsics.checkNotNullParameter($source, "$source");
      this$0.eventLogger.onEvent(new TaskSourceEvent($goalId, $taskId, $source));
   }

   /**
    * Bridges the Completable to RxJava 2 and awaits it. The suspension marker is returned while
    * waiting and Unit once done. An error from the Completable is thrown out of the await.
    */
   public final Object awaitTaskDetails(String userId, String goalId, String taskId, TaskDetailsTracker.ExtendedTaskSource source, Continuation $completion) {
      Object awaited = RxAwaitKt.await(RxExtensionsKt.toV2Completable2(this.recordTaskDetails(userId, goalId, taskId, source)), $completion);
      return awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? awaited : Unit.INSTANCE;
   }

   /**
    * Source reported in TaskSourceEvent. GoalJournalLogger maps PlanItemType only to GOAL,
    * DAY_PLAN and REMINDER_NOTIFICATION, never to TASK_DETAILS.
    */
   public static enum ExtendedTaskSource {
      GOAL,
      TASK_DETAILS,
      DAY_PLAN,
      REMINDER_NOTIFICATION;

      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   }
}
