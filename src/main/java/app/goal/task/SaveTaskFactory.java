/*
 * Supplies an UncheckDayPlanItemAction by passing the provider's UncheckDayPlanItemUseCase to
 * DayPlanItemActions.createUncheckItemAction.
 */
package app.goal.task;

import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveTaskFactory implements Provider {
  private final DayPlanItemActions module;

  private final Provider useCaseProvider;

  public SaveTaskFactory(DayPlanItemActions module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static SaveTaskFactory create(DayPlanItemActions module, Provider useCaseProvider) {
    return new SaveTaskFactory(module, useCaseProvider);
  }

  public static UncheckDayPlanItemAction provide(DayPlanItemActions instance,
      UncheckDayPlanItemUseCase useCase) {
    // A null from createUncheckItemAction makes checkNotNullFromProvides throw
    // NullPointerException, so null is never handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.createUncheckItemAction(useCase));
  }

  @Override
  public UncheckDayPlanItemAction get() {
    // The raw provider's value is cast to UncheckDayPlanItemUseCase, and any other type fails with
    // ClassCastException.
    return provide(module, (UncheckDayPlanItemUseCase) useCaseProvider.get());
  }
}
