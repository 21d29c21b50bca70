/*
 * Supplies the scheduling action, which needs two savers: each get() fetches a SingleReminderSaver
 * and a RecurringReminderSaver from separate injected providers and passes both to
 * createScheduleAction, giving a new DayPlanItemUseCase per call. The static method builds the
 * same action from savers the caller already holds.
 */
package app.goal.task;

import app.todo.RecurringReminderSaver;
import app.todo.SingleReminderSaver;

public final class ScheduleItemActionProvider implements javax.inject.Provider {
    private final DayPlanItemActions taskActions;
    private final javax.inject.Provider singleUseCaseProvider;
    private final javax.inject.Provider recurringUseCaseProvider;

    public ScheduleItemActionProvider(DayPlanItemActions taskActions, javax.inject.Provider singleUseCaseProvider, javax.inject.Provider recurringUseCaseProvider) {
        this.taskActions = taskActions;
        this.singleUseCaseProvider = singleUseCaseProvider;
        this.recurringUseCaseProvider = recurringUseCaseProvider;
    }

    public static DayPlanItemUseCase provideScheduleAction(DayPlanItemActions taskActions, SingleReminderSaver singleUseCase, RecurringReminderSaver recurringUseCase) {
        return (DayPlanItemUseCase) yw.b_2.c(taskActions.createScheduleAction(singleUseCase, recurringUseCase));
    }

    public static ScheduleItemActionProvider newProvider(DayPlanItemActions taskActions, javax.inject.Provider singleUseCaseProvider, javax.inject.Provider recurringUseCaseProvider) {
        return new ScheduleItemActionProvider(taskActions, singleUseCaseProvider, recurringUseCaseProvider);
    }

    @Override
    public DayPlanItemUseCase get() {
        // Java evaluates arguments left to right, so the single-reminder provider is queried
        // before the recurring one; both casts are unchecked and throw ClassCastException on
        // another type.
        return provideScheduleAction(taskActions, (SingleReminderSaver) singleUseCaseProvider.get(), (RecurringReminderSaver) recurringUseCaseProvider.get());
    }
}
