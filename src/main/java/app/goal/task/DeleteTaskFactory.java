/*
 * Supplies a DeleteTaskUseCase by passing the provider's TaskRenamer to
 * DayPlanItemActions.createRenameItemAction, with Dagger's null check on the result.
 */
package app.goal.task;

import app.todo.TaskRenamer;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleteTaskFactory implements Provider {
  private final DayPlanItemActions module;

  private final Provider useCaseProvider;

  public DeleteTaskFactory(DayPlanItemActions module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static DeleteTaskFactory create(DayPlanItemActions module, Provider useCaseProvider) {
    return new DeleteTaskFactory(module, useCaseProvider);
  }

  public static DeleteTaskUseCase provide(DayPlanItemActions instance, TaskRenamer useCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.createRenameItemAction(useCase));
  }

  @Override
  public DeleteTaskUseCase get() {
    return provide(module, (TaskRenamer) useCaseProvider.get());
  }
}
