package app.goal.task;

import app.todo.TaskLookup;
import ux.q_2;

/**
 * Each get() fetches a lookup and starts a new findTask call for the same task id.
 */
public final class ItemFlowProvider implements yy.a_2 {
    private final DayPlanItemActions taskActions;
    private final yy.a_2 useCaseProvider;

    public ItemFlowProvider(DayPlanItemActions taskActions, yy.a_2 useCaseProvider) {
        this.taskActions = taskActions;
        this.useCaseProvider = useCaseProvider;
    }

    public static ItemFlowProvider newProvider(DayPlanItemActions taskActions, yy.a_2 useCaseProvider) {
        return new ItemFlowProvider(taskActions, useCaseProvider);
    }

    public static q_2 provideItemFlow(DayPlanItemActions taskActions, TaskLookup useCase) {
        return (q_2) yw.b_2.c(taskActions.createItemFlow(useCase));
    }

    @Override
    public q_2 get() {
        return provideItemFlow(taskActions, (TaskLookup) useCaseProvider.get());
    }
}
