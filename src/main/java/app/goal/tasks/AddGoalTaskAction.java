package app.goal.tasks;

import app.goal4.GoalTaskCompleter;
import app.goals.Goal;
import app.journey.reducer.SetInteractableAction;
import app.tooltip.TooltipPreferences;
import goal.GoalTask;
import nz.p_2;
import org.joda.time.DateTime;

public final class AddGoalTaskAction {

    private final String userId;
    private final Goal goal;
    private final String title;
    private final GoalTaskCompleter addGoalTaskUseCase;
    private final TooltipPreferences tooltipRepository;

    public AddGoalTaskAction(String userId, Goal goal, String title, GoalTaskCompleter addGoalTaskUseCase, TooltipPreferences tooltipRepository) {
        super();
        p_2.g(userId, "userId");
        p_2.g(goal, "goal");
        p_2.g(title, "title");
        p_2.g(addGoalTaskUseCase, "addGoalTaskUseCase");
        p_2.g(tooltipRepository, "tooltipRepository");
        this.userId = userId;
        this.goal = goal;
        this.title = title;
        this.addGoalTaskUseCase = addGoalTaskUseCase;
        this.tooltipRepository = tooltipRepository;
    }

    /**
     * The tooltip action is emitted only when the captured goal had no tasks and the tooltip state
     * is not yet shown. Otherwise the stream from f40.e_2.t() is returned.
     */
    private static final f40.e_2 showTooltipIfEmpty(AddGoalTaskAction this$0) {
        p_2.g(this$0, "this$0");
        return this$0.goal.getTasks().isEmpty() && !this$0.tooltipRepository.getTooltipState().isShown() ? f40.e_2.y(new SetInteractableAction()) : f40.e_2.t();
    }

    public f40.e_2 execute() {

        // 8184 is the default-argument mask for the optional task fields
        GoalTask task = new GoalTask("", DateTime.W(), this.title, null, null, null, null, null, null, null, null, null, null, 8184, null);

        f40.e_2 result = this.addGoalTaskUseCase
                .completeTask(this.userId, this.goal.getId(), task)
                .x()
                .b(f40.e_2.n(() -> showTooltipIfEmpty(this)));

        p_2.f(result, "andThen(...)");
        return result;
    }
}
