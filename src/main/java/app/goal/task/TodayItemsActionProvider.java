/*
 * Supplies the completion action: each get() fetches a TaskCompletionService from the injected
 * provider and builds a new TaskUseCase through createTodayItemsAction, which reads the completion
 * time when executed, not here.
 */
package app.goal.task;

import app.todo.TaskCompletionService;

public final class TodayItemsActionProvider implements javax.inject.Provider {
    private final DayPlanItemActions taskActions;
    private final javax.inject.Provider useCaseProvider;

    public TodayItemsActionProvider(DayPlanItemActions taskActions, javax.inject.Provider useCaseProvider) {
        this.taskActions = taskActions;
        this.useCaseProvider = useCaseProvider;
    }

    public static TaskUseCase provideTodayItemsAction(DayPlanItemActions taskActions, TaskCompletionService useCase) {
        return (TaskUseCase) yw.b_2.c(taskActions.createTodayItemsAction(useCase));
    }

    public static TodayItemsActionProvider newProvider(DayPlanItemActions taskActions, javax.inject.Provider useCaseProvider) {
        return new TodayItemsActionProvider(taskActions, useCaseProvider);
    }

    @Override
    public TaskUseCase get() {
        // The cast of the raw provider's value is unchecked, and a new action is built on every
        // call.
        return provideTodayItemsAction(taskActions, (TaskCompletionService) useCaseProvider.get());
    }
}
