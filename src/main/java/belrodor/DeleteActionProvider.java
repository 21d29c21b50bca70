package belrodor;

import app.rating.AssessmentCompletion;

/**
 * Supplies the completion of the held assessment. With none held, the module does not call the use
 * case.
 */
public final class DeleteActionProvider implements yy.a_2<ux.b_2> {

  private final LifeWheelModule module;

  private final yy.a_2<AssessmentCompletion> useCaseProvider;

  public DeleteActionProvider(
      LifeWheelModule module, yy.a_2<AssessmentCompletion> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ux.b_2 get() {
    // Resolves the use case on every call, even when it goes unused.
    return provideDeleteAction(module, useCaseProvider.get());
  }

  public static DeleteActionProvider create(
      LifeWheelModule module, yy.a_2<AssessmentCompletion> useCaseProvider) {
    return new DeleteActionProvider(module, useCaseProvider);
  }

  public static ux.b_2 provideDeleteAction(
      LifeWheelModule instance, AssessmentCompletion deleteBelroDorUseCase) {
    return (ux.b_2) yw.b_2.c(
        instance.provideDeleteAction(deleteBelroDorUseCase));
  }

}
