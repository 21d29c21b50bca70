/*
 * Supplies the Completable that LifeWheelModule builds from an AssessmentCompletion use case,
 * taken fresh from its provider on each get.
 */
package belrodor;

import app.rating.AssessmentCompletion;

public final class DeleteActionProvider implements javax.inject.Provider<io.reactivex.Completable> {

  private final LifeWheelModule module;

  private final javax.inject.Provider<AssessmentCompletion> useCaseProvider;

  public DeleteActionProvider(
      LifeWheelModule module, javax.inject.Provider<AssessmentCompletion> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public io.reactivex.Completable get() {
    return provideDeleteAction(module, useCaseProvider.get());
  }

  public static DeleteActionProvider create(
      LifeWheelModule module, javax.inject.Provider<AssessmentCompletion> useCaseProvider) {
    return new DeleteActionProvider(module, useCaseProvider);
  }

  public static io.reactivex.Completable provideDeleteAction(
      LifeWheelModule instance, AssessmentCompletion deleteBelroDorUseCase) {
    // When the module holds no assessment, the returned Completable finishes at once and the use
    // case is not called; otherwise it comes from completeAssessment with the assessment's id.
    return (io.reactivex.Completable) yw.b_2.c(
        instance.provideDeleteAction(deleteBelroDorUseCase));
  }

}
