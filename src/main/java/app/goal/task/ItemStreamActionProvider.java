package app.goal.task;

import app.todo.TaskDeletionService;

/**
 * Builds a new action on every get(), fetching the deletion service at call time. A wrong provider
 * type fails at the cast.
 */
public final class ItemStreamActionProvider implements yy.a_2 {
    private final DayPlanItemActions taskActions;
    private final yy.a_2 useCaseProvider;

    public ItemStreamActionProvider(DayPlanItemActions taskActions, yy.a_2 useCaseProvider) {
        this.taskActions = taskActions;
        this.useCaseProvider = useCaseProvider;
    }

    public static ItemStreamActionProvider newProvider(DayPlanItemActions taskActions, yy.a_2 useCaseProvider) {
        return new ItemStreamActionProvider(taskActions, useCaseProvider);
    }

    public static GoalUseCase provideItemStreamAction(DayPlanItemActions taskActions, TaskDeletionService useCase) {
        return (GoalUseCase) yw.b_2.c(taskActions.createItemStreamAction(useCase));
    }

    @Override
    public GoalUseCase get() {
        return provideItemStreamAction(taskActions, (TaskDeletionService) useCaseProvider.get());
    }
}
