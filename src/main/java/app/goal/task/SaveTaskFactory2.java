/*
 * Supplies a SaveTaskUseCase that DayPlanItemActions.createUpdateItemDetailsAction builds from the
 * provider's TaskRemover.
 */
package app.goal.task;

import app.todo.TaskRemover;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveTaskFactory2 implements Provider {
  private final DayPlanItemActions module;

  private final Provider useCaseProvider;

  public SaveTaskFactory2(DayPlanItemActions module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static SaveTaskFactory2 create(DayPlanItemActions module, Provider useCaseProvider) {
    return new SaveTaskFactory2(module, useCaseProvider);
  }

  public static SaveTaskUseCase provide(DayPlanItemActions instance,
      TaskRemover useCase) {
    // Dagger's checkNotNullFromProvides turns a null module result into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.createUpdateItemDetailsAction(useCase));
  }

  @Override
  public SaveTaskUseCase get() {
    // Each call reads the provider again and calls the module again, and the cast rejects a
    // provider of another type.
    return provide(module, (TaskRemover) useCaseProvider.get());
  }
}
