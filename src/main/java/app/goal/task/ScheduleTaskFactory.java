/*
 * Supplies a ScheduleTaskUseCase by passing the provider's ReminderSaver to
 * DayPlanItemActions.createSetItemTimeAction, and rejects a null result.
 */
package app.goal.task;

import app.todo.ReminderSaver;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleTaskFactory implements Provider {
  private final DayPlanItemActions module;

  private final Provider useCaseProvider;

  public ScheduleTaskFactory(DayPlanItemActions module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static ScheduleTaskFactory create(DayPlanItemActions module, Provider useCaseProvider) {
    return new ScheduleTaskFactory(module, useCaseProvider);
  }

  public static ScheduleTaskUseCase provide(DayPlanItemActions instance,
      ReminderSaver useCase) {
    // checkNotNullFromProvides throws NullPointerException when createSetItemTimeAction returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createSetItemTimeAction(useCase));
  }

  @Override
  public ScheduleTaskUseCase get() {
    // Each call reads the provider again, and a value that is not a ReminderSaver fails the cast
    // with ClassCastException.
    return provide(module, (ReminderSaver) useCaseProvider.get());
  }
}
