/*
 * Adds a titled task to a goal for a user and afterwards may emit one SetInteractableAction tied
 * to the add-task tooltip. The task is sent through the completer use case, and whatever that call
 * emits is dropped. The tooltip check runs only after that call completes.
 */
package app.goal.tasks;

import app.goal4.GoalTaskCompleter;
import goal.Goal;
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
     * is not yet shown. Otherwise an empty stream is returned.
     */
    private static final rx.Observable showTooltipIfEmpty(AddGoalTaskAction this$0) {
        p_2.g(this$0, "this$0");
        return this$0.goal.getTasks().isEmpty() && !this$0.tooltipRepository.getTooltipState().getHasSeenGoalAddTaskTooltip() ? rx.Observable.just(new SetInteractableAction()) : rx.Observable.empty();
    }

    public rx.Observable execute() {

        // The optional task fields take GoalTask's defaults
        GoalTask task = new GoalTask("", DateTime.now(), this.title, null, null, null, null, null, GoalTask.AlnoTecStrategy.Disabled.INSTANCE, kotlin.collections.MapsKt.emptyMap(), kotlin.collections.CollectionsKt.emptyList(), null, kotlin.collections.CollectionsKt.emptyList());

        // toCompletable drops the add result, and defer postpones the tooltip check until the add
        // completes; an error from the add ends the stream before the check. Because the goal was
        // captured at construction, its task list reflects the state before this add.
        rx.Observable result = this.addGoalTaskUseCase
                .completeTask(this.userId, this.goal.getId(), task)
                .toCompletable()
                .andThen(rx.Observable.defer(() -> showTooltipIfEmpty(this)));

        p_2.f(result, "andThen(...)");
        return result;
    }
}
