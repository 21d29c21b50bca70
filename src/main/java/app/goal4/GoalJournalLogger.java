/*
 * Records progress on a goal task through DayPlanApi and reports it to the event listener.
 * logTaskProgress first calls observeItem with the user, goal, task and time, and treats the
 * String it emits as the new entry id. On success it sends a CreateJourneyEntryRequest and then a
 * TaskSourceEvent. It then loads that entry with observeEntry and returns the first emission as a
 * Single. Nothing runs until the Single is subscribed, and each subscription repeats the whole
 * chain, including both events.
 */
package app.goal4;

import app.analytics.goals.TaskSourceEvent;
import app.events.EventListener;
import app.goal.remote.DayPlanApi;
import app.journal.CreateJourneyEntryRequest;
import app.planning.PlanItemType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import rx.Single;

public final class GoalJournalLogger {
   private final DayPlanApi goalJournalRepository;
   private final EventListener eventLogger;

   public GoalJournalLogger(DayPlanApi goalJournalRepository, EventListener eventLogger) {
      Intrinsics.checkNotNullParameter(goalJournalRepository, "goalJournalRepository");
      Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
      this.goalJournalRepository = goalJournalRepository;
      this.eventLogger = eventLogger;
   }

   /**
    * Static accessor that lets the local classes inside logTaskProgress read the private event
    * listener.
    */
   public static final EventListener access$getEventLogger$p(GoalJournalLogger $this) {
      return $this.eventLogger;
   }

   /**
    * Static accessor that lets EntryLookup reach the private repository.
    */
   public static final DayPlanApi access$getGoalJournalRepository$p(GoalJournalLogger $this) {
      return $this.goalJournalRepository;
   }

   public final Single logTaskProgress(final String userId, final String goalId, final String taskId, DateTime loggedAt, final PlanItemType source) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
      Intrinsics.checkNotNullParameter(source, "source");
      // The last argument is null. The success value of this Single is treated below as the id of
      // the new entry.
      Single saved = this.goalJournalRepository.observeItem(userId, goalId, taskId, loggedAt, null);

      // Side effect that runs once per successful observeItem and before the entry lookup. It
      // sends two events and returns no value.
      final class LogEntryCreated extends Lambda implements Function1 {
         LogEntryCreated() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((String)o);
            return Unit.INSTANCE;
         }

         public final void invoke(String entryId) {
            EventListener logger = GoalJournalLogger.access$getEventLogger$p(GoalJournalLogger.this);
            String entryGoalId = goalId;
            // A null id throws here and fails the Single before any event is sent.
            Intrinsics.checkNotNull(entryId);
            String entryTaskId = taskId;
            PlanItemType entrySource = source;
            // The creation event is sent before the source mapping, so it has already gone out
            // even if the switch below throws.
            logger.onEvent(new CreateJourneyEntryRequest(entryGoalId, entryId, entryTaskId, entrySource));
            PlanItemType planSource = source;
            // Maps the plan item source to the task event source.
            TaskDetailsTracker.ExtendedTaskSource taskSource;
            // source cannot be null here because logTaskProgress rejects null up front. Any other
            // PlanItemType value hits the default and throws after the first event has been sent.
            switch (planSource) {
               case GOAL:
                  taskSource = TaskDetailsTracker.ExtendedTaskSource.GOAL;
                  break;
               case DAY_PLAN:
                  taskSource = TaskDetailsTracker.ExtendedTaskSource.DAY_PLAN;
                  break;
               case REMINDER_NOTIFICATION:
                  taskSource = TaskDetailsTracker.ExtendedTaskSource.REMINDER_NOTIFICATION;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            EventListener sourceLogger = GoalJournalLogger.access$getEventLogger$p(GoalJournalLogger.this);
            String eventGoalId = goalId;
            String eventTaskId = taskId;
            sourceLogger.onEvent(new TaskSourceEvent(eventGoalId, eventTaskId, taskSource));
         }
      }
      final Function1 logEntry = new LogEntryCreated();
      // doOnSuccess keeps the id as the success value, so the lookup receives the same id the
      // events used. An exception thrown inside the side effect fails the chain.
      Single logged = saved.doOnSuccess((o) -> {
         logTaskProgress$lambda$0(logEntry, o);
      });

      // Turns the entry id into a Single of the stored entry, scoped to the same user and goal.
      final class EntryLookup extends Lambda implements Function1 {
         EntryLookup() {
            super(1);
         }

         public final Single invoke(String entryId) {
            DayPlanApi repository = GoalJournalLogger.access$getGoalJournalRepository$p(GoalJournalLogger.this);
            String entryUserId = userId;
            String entryGoalId = goalId;
            Intrinsics.checkNotNull(entryId);
            // take(1) ends the stream after the first emission so that toSingle can finish. An
            // observable that completes without emitting makes toSingle report an error.
            return repository.observeEntry(entryUserId, entryGoalId, entryId).take(1).toSingle();
         }

         @Override
         public Object invoke(Object o) {
            return this.invoke((String)o);
         }
      }
      final Function1 lookupEntry = new EntryLookup();
      Single result = logged.flatMap((o) -> {
         return logTaskProgress$lambda$1(lookupEntry, o);
      });
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   /**
    * Bridges the Kotlin callback to RxJava's success action and discards its Unit result.
    */
   private static final void logTaskProgress$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(p0);
   }

   /**
    * Bridges the lookup to RxJava's flatMap function and casts the result to Single.
    */
   private static final Single logTaskProgress$lambda$1(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      return (Single)$tmp0.invoke(p0);
   }
}
