package app.goal.task;

import app.todo.TodoTaskDeleter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoveTaskFactory implements Provider {
  private final DayPlanItemActions module;

  private final Provider useCaseProvider;

  public RemoveTaskFactory(DayPlanItemActions module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static RemoveTaskFactory create(DayPlanItemActions module, Provider useCaseProvider) {
    return new RemoveTaskFactory(module, useCaseProvider);
  }

  public static RemoveTaskUseCase provide(DayPlanItemActions instance,
      TodoTaskDeleter useCase) {
    return Preconditions.checkNotNullFromProvides(instance.createSetItemNoteAction(useCase));
  }

  @Override
  public RemoveTaskUseCase get() {
    // Each call reads the provider again and asks the module again. The cast fails if the provider
    // yields another type.
    return provide(module, (TodoTaskDeleter) useCaseProvider.get());
  }
}
