package app.goal.tasks;

import app.goal4.TaskCompletionHandler;
import app.goals.Goal;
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
import mz.l_2;
import nz.p_2;
import nz.r_2;
import org.joda.time.DateTime;

/**
 * Produces the actions for checking in one goal task: a CheckInTaskAction, then the completion
 * results mapped to actions.
 */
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

    private static final Action mapToGoalCheckIn(l_2 mapper, Object value) {
        p_2.g(mapper, "$tmp0");
        return (Action)mapper.invoke(value);
    }

    /**
     * Requires the current state to hold a latest goal. If the task is not in that goal, or the
     * journey entries are not loaded, the completion use case is never called and the stream from
     * f40.e_2.t() is returned.
     */
    private final f40.e_2 buildCheckInStream(final GoalScreenTaskModel taskModel) {

        Goal goal = currentState.getLatestGoal();
        p_2.d(goal);

        GoalTask task = goal.getTask(taskModel.getId());

        List journeyEntries = currentState.getLatestJourneyEntries();

        f40.e_2 stream;

        if (task != null && journeyEntries != null) {
            f40.e_2 result = checkInGoalTaskUseCase
                    .completeTask(goal, task, journeyEntries, DateTime.W(), PlanItemType.GOAL)
                    .p((value) -> mapToGoalCheckIn(GoalCheckInStream.GoalCheckInResultMapper.INSTANCE, value))
                    .y();

            p_2.f(result, "toObservable(...)");
            stream = q40.a_2.a(result);

        } else {
            stream = f40.e_2.t();
            p_2.d(stream);
        }

        return stream;
    }

    public f40.e_2 observeCheckIn() {

        // The CheckInTaskAction for the task is placed ahead of the completion results, so it
        // comes first even when completion is skipped.
        f40.e_2 result = buildCheckInStream(taskModel).N(new CheckInTaskAction(taskModel));
        p_2.f(result, "startWith(...)");
        return result;
    }

    static final class GoalCheckInResultMapper extends r_2 implements l_2 {
        public static final GoalCheckInStream.GoalCheckInResultMapper INSTANCE = new GoalCheckInStream.GoalCheckInResultMapper();

        GoalCheckInResultMapper() {
            super(1);
        }

        /**
         * Only a Completed result that carries a journey entry yields a SetEntryAction. A
         * Completed result without an entry, TaskNotFound and Skipped all map to null. Any other
         * result subtype throws NoWhenBranchMatchedException, so a new result kind needs its own
         * branch here.
         */
        public final Action mapResult(TaskCompletionHandler.TaskCompletionResult result) {
            SetEntryAction action;
            if (result instanceof TaskCompletionHandler.TaskCompletionResult.Completed) {

                GoalJournalEntry entry = ((TaskCompletionHandler.TaskCompletionResult.Completed) result).getJourneyEntry();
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
