package app.goal.task;

import app.todo.TaskCompletionService;

/**
 * Builds a new action on every get(), fetching the completion service at call time. A wrong
 * provider type fails at the cast.
 */
public final class TodayItemsActionProvider implements yy.a_2 {
    private final DayPlanItemActions taskActions;
    private final yy.a_2 useCaseProvider;

    public TodayItemsActionProvider(DayPlanItemActions taskActions, yy.a_2 useCaseProvider) {
        this.taskActions = taskActions;
        this.useCaseProvider = useCaseProvider;
    }

    public static TaskUseCase provideTodayItemsAction(DayPlanItemActions taskActions, TaskCompletionService useCase) {
        return (TaskUseCase) yw.b_2.c(taskActions.createTodayItemsAction(useCase));
    }

    public static TodayItemsActionProvider newProvider(DayPlanItemActions taskActions, yy.a_2 useCaseProvider) {
        return new TodayItemsActionProvider(taskActions, useCaseProvider);
    }

    @Override
    public TaskUseCase get() {
        return provideTodayItemsAction(taskActions, (TaskCompletionService) useCaseProvider.get());
    }
}
