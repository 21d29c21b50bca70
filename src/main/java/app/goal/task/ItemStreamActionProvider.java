/*
 * Supplies the task-deletion action: each get() fetches a TaskDeletionService from the injected
 * provider and wraps it in a new GoalUseCase built by createItemStreamAction; the static method
 * does the same from instances the caller already holds.
 */
package app.goal.task;

import app.todo.TaskDeletionService;

public final class ItemStreamActionProvider implements javax.inject.Provider {
    private final DayPlanItemActions taskActions;
    private final javax.inject.Provider useCaseProvider;

    public ItemStreamActionProvider(DayPlanItemActions taskActions, javax.inject.Provider useCaseProvider) {
        this.taskActions = taskActions;
        this.useCaseProvider = useCaseProvider;
    }

    public static ItemStreamActionProvider newProvider(DayPlanItemActions taskActions, javax.inject.Provider useCaseProvider) {
        return new ItemStreamActionProvider(taskActions, useCaseProvider);
    }

    public static GoalUseCase provideItemStreamAction(DayPlanItemActions taskActions, TaskDeletionService useCase) {
        return (GoalUseCase) yw.b_2.c(taskActions.createItemStreamAction(useCase));
    }

    @Override
    public GoalUseCase get() {
        // Nothing is cached; the delegate provider is asked again on each call.
        return provideItemStreamAction(taskActions, (TaskDeletionService) useCaseProvider.get());
    }
}
