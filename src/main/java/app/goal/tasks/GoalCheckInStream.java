/*
 * Builds the action stream for checking in one goal task. A CheckInTaskAction is emitted first,
 * followed by a SetEntryAction for each created journey entry the completion use case reports. The
 * latest goal and journey entries come from a screen-state snapshot given at construction, and the
 * task is looked up by the model's id in that goal. Results without an entry are mapped to null
 * and dropped by filterNonNull.
 */
package app.goal.tasks;

import app.goal4.TaskCompletionHandler;
import app.observable.ObservableExtensions;
import goal.Goal;
import app.goals2.GoalJournalEntry;
import app.journey.reducer.CheckInTaskAction;
import app.journey.reducer.SetEntryAction;
import app.planning.PlanItemType;
import app.middleware.Action;
import goal.GoalTask;
import goal.screen.GoalScreenState;
import goal.screen.GoalScreenTaskModel;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;

public final class GoalCheckInStream {

    private final GoalScreenTaskModel taskModel;
    private final GoalScreenState currentState;
    private final TaskCompletionHandler checkInGoalTaskUseCase;

    public GoalCheckInStream(GoalScreenTaskModel taskModel, GoalScreenState currentState, TaskCompletionHandler checkInGoalTaskUseCase) {
        p_2.g(taskModel, "taskModel");
        p_2.g(currentState, "currentState");
        p_2.g(checkInGoalTaskUseCase, "checkInGoalTaskUseCase");
        this.taskModel = taskModel;
        this.currentState = currentState;
        this.checkInGoalTaskUseCase = checkInGoalTaskUseCase;
    }

    /**
     * Adapts the mapper singleton to the map lambda and casts its untyped result.
     */
    private static final Action mapToGoalCheckIn(Function1 mapper, Object value) {
        p_2.g(mapper, "$tmp0");
        return (Action)mapper.invoke(value);
    }

    /**
     * Requires the current state to hold a latest goal. If the task is not in that goal, or the
     * journey entries are not loaded, the completion use case is never called and the stream from
     * rx.Observable.t() is returned.
     */
    private final rx.Observable buildCheckInStream(final GoalScreenTaskModel taskModel) {

        // Requires a latest goal in the state; the model id is resolved against that goal rather
        // than used directly.
        Goal goal = currentState.getLatestGoal();
        p_2.d(goal);

        GoalTask task = goal.findTask(taskModel.getId());

        List journeyEntries = currentState.getLatestJourneyEntries();

        rx.Observable stream;

        if (task != null && journeyEntries != null) {
            // The check-in time is taken when the stream is built, and the item type passed is
            // always GOAL.
            rx.Observable result = checkInGoalTaskUseCase
                    .completeTask(goal, task, journeyEntries, DateTime.now(), PlanItemType.GOAL)
                    .map((value) -> mapToGoalCheckIn(GoalCheckInStream.GoalCheckInResultMapper.INSTANCE, value))
                    .toObservable();

            p_2.f(result, "toObservable(...)");
            // Nulls from the mapper, for results without an entry, are removed here so only
            // SetEntryAction reaches the caller.
            stream = ObservableExtensions.filterNonNull(result);

        } else {
            stream = rx.Observable.empty();
            p_2.d(stream);
        }

        return stream;
    }

    public rx.Observable observeCheckIn() {

        // startWith puts the check-in action ahead of anything from the use case. For example, a
        // task missing from the goal yields only the CheckInTaskAction, while a Success with entry
        // E yields CheckInTaskAction then SetEntryAction(E).
        rx.Observable result = buildCheckInStream(taskModel).startWith(new CheckInTaskAction(taskModel));
        p_2.f(result, "startWith(...)");
        return result;
    }

    static final class GoalCheckInResultMapper extends Lambda implements Function1 {
        /**
         * Stateless, so one shared instance serves every stream.
         */
        public static final GoalCheckInStream.GoalCheckInResultMapper INSTANCE = new GoalCheckInStream.GoalCheckInResultMapper();

        GoalCheckInResultMapper() {
            super(1);
        }

        /**
         * Only a Success result that carries a journey entry yields a SetEntryAction. A
         * Success result without an entry, TaskNotFound and Skipped all map to null. Any other
         * result subtype throws NoWhenBranchMatchedException, so a new result kind needs its own
         * branch here.
         */
        public final Action mapResult(TaskCompletionHandler.TaskCompletionResult result) {
            SetEntryAction action;
            if (result instanceof TaskCompletionHandler.TaskCompletionResult.Success) {

                GoalJournalEntry entry = ((TaskCompletionHandler.TaskCompletionResult.Success) result).getJourneyEntryCreated();
                action = entry != null ? new SetEntryAction(entry) : null;
            } else if (result instanceof TaskCompletionHandler.TaskCompletionResult.Ignored.TaskNotFound) {

                action = null;

            } else {
                if (!(result instanceof TaskCompletionHandler.TaskCompletionResult.Ignored.Skipped)) {
                    throw new NoWhenBranchMatchedException();
                }

                action = null;
            }

            return action;
        }

        public Object invoke(Object value) {
            return this.mapResult((TaskCompletionHandler.TaskCompletionResult) value);
        }
    }
}
