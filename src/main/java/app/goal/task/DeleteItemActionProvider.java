/*
 * Supplies the reminder-deleting action for a fixed DayPlanItemActions: each get() asks the
 * injected provider for a ReminderDeleter and builds a new TaskListUseCase from it, while the
 * static method builds one from instances the caller already holds.
 */
package app.goal.task;

import app.todo.ReminderDeleter;

public final class DeleteItemActionProvider implements javax.inject.Provider {
    private final DayPlanItemActions taskActions;
    private final javax.inject.Provider useCaseProvider;

    public DeleteItemActionProvider(DayPlanItemActions taskActions, javax.inject.Provider useCaseProvider) {
        this.taskActions = taskActions;
        this.useCaseProvider = useCaseProvider;
    }

    public static TaskListUseCase provideDeleteItemAction(DayPlanItemActions taskActions, ReminderDeleter useCase) {
        return (TaskListUseCase) yw.b_2.c(taskActions.createDeleteItemAction(useCase));
    }

    public static DeleteItemActionProvider newProvider(DayPlanItemActions taskActions, javax.inject.Provider useCaseProvider) {
        return new DeleteItemActionProvider(taskActions, useCaseProvider);
    }

    @Override
    public TaskListUseCase get() {
        // The raw provider's value is cast, so a provider yielding another type fails here with
        // ClassCastException.
        return provideDeleteItemAction(taskActions, (ReminderDeleter) useCaseProvider.get());
    }
}
