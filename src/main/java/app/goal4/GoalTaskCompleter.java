/*
 * Creates a goal task and reports it. completeTask passes the task title to the repository's
 * createScheduler, which yields an id. It passes that id to createTimer to get a GoalTask, and on
 * success sends a CreateGoalTaskEvent built from the goal id and that task. The returned Single
 * emits the task from createTimer. Nothing happens until it is subscribed, and each subscription
 * repeats every step, including the event.
 */
package app.goal4;

import app.analytics.goals.CreateGoalTaskEvent;
import app.events.EventListener;
import app.planning.ComponentFactory;
import goal.GoalTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Single;

public final class GoalTaskCompleter {
   private final ComponentFactory goalTaskRepository;
   private final EventListener eventLogger;

   public GoalTaskCompleter(ComponentFactory goalTaskRepository, EventListener eventLogger) {
      Intrinsics.checkNotNullParameter(goalTaskRepository, "goalTaskRepository");
      Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
      this.goalTaskRepository = goalTaskRepository;
      this.eventLogger = eventLogger;
   }

   /**
    * Lets the local LogCreatedTask class read the private event listener.
    */
   public static final EventListener access$getEventLogger$p(GoalTaskCompleter $this) {
      return $this.eventLogger;
   }

   /**
    * Lets the local LoadCreatedTask class reach the private repository.
    */
   public static final ComponentFactory access$getGoalTaskRepository$p(GoalTaskCompleter $this) {
      return $this.goalTaskRepository;
   }

   public final Single completeTask(final String userId, final String goalId, GoalTask task) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Intrinsics.checkNotNullParameter(task, "task");
      // Only the title of the given task is passed on. The event below describes the task that
      // createTimer returns, not the argument.
      Single created = this.goalTaskRepository.createScheduler(userId, goalId, task.getTitle()).toSingle();

      // Loads the task stored under the id returned by the repository.
      final class LoadCreatedTask extends Lambda implements Function1 {
         LoadCreatedTask() {
            super(1);
         }

         public final Single invoke(String taskId) {
            ComponentFactory repository = GoalTaskCompleter.access$getGoalTaskRepository$p(GoalTaskCompleter.this);
            String taskUserId = userId;
            String taskGoalId = goalId;
            // A null id from the first step throws here and fails the Single before any event is
            // sent.
            Intrinsics.checkNotNull(taskId);
            return repository.createTimer(taskUserId, taskGoalId, taskId);
         }

         @Override
         public Object invoke(Object o) {
            return this.invoke((String) o);
         }
      }
      final Function1 loadTask = new LoadCreatedTask();
      // flatMap runs this step only after the first one succeeds. A failure there skips both this
      // step and the event.
      Single loaded = created.flatMap((o) -> {
         return completeTask$lambda$0(loadTask, o);
      });

      // Side effect for the task returned by createTimer; it returns no value.
      final class LogCreatedTask extends Lambda implements Function1 {
         LogCreatedTask() {
            super(1);
         }

         public final void invoke(GoalTask t) {
            EventListener logger = GoalTaskCompleter.access$getEventLogger$p(GoalTaskCompleter.this);
            CreateGoalTaskEvent.Factory eventFactory = CreateGoalTaskEvent.Factory;
            String eventGoalId = goalId;
            // A null task fails the chain here, so no event is sent for it.
            Intrinsics.checkNotNull(t);
            logger.onEvent(eventFactory.create(eventGoalId, t));
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((GoalTask) o);
            return Unit.INSTANCE;
         }
      }
      final Function1 logTask = new LogCreatedTask();
      // doOnSuccess keeps the task as the result, so the caller receives it after the event has
      // been sent.
      Single result = loaded.doOnSuccess((o) -> {
         completeTask$lambda$1(logTask, o);
      });
      Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
      return result;
   }

   /**
    * Bridges the load step to RxJava's flatMap function and casts the result to Single.
    */
   private static final Single completeTask$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      return (Single) $tmp0.invoke(p0);
   }

   /**
    * Bridges the logging step to RxJava's success action and discards its Unit result.
    */
   private static final void completeTask$lambda$1(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }
}
