/*
 * Supplies the task's lookup stream: each get() fetches a TaskLookup from the injected provider
 * and calls createItemFlow, so every call runs findTask again and returns a new Observable.
 */
package app.goal.task;

import app.todo.TaskLookup;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class ItemFlowProvider implements Provider {
    private final DayPlanItemActions taskActions;
    private final Provider useCaseProvider;

    public ItemFlowProvider(DayPlanItemActions taskActions, Provider useCaseProvider) {
        this.taskActions = taskActions;
        this.useCaseProvider = useCaseProvider;
    }

    public static ItemFlowProvider newProvider(DayPlanItemActions taskActions, Provider useCaseProvider) {
        return new ItemFlowProvider(taskActions, useCaseProvider);
    }

    public static Observable provideItemFlow(DayPlanItemActions taskActions, TaskLookup useCase) {
        return (Observable) yw.b_2.c(taskActions.createItemFlow(useCase));
    }

    @Override
    public Observable get() {
        // The cast of the raw provider's value is unchecked; any other type throws
        // ClassCastException.
        return provideItemFlow(taskActions, (TaskLookup) useCaseProvider.get());
    }
}
