/*
 * Supplies the rating-save function from LifeWheelModule, drawing the create use case, the update
 * use case and the callback from their providers on each get. The module decides inside the
 * returned function which use case to call, based on whether it holds an assessment. Both use
 * cases are therefore fetched even though a call uses only one of them.
 */
package belrodor;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import app.rating.RatingSubmitterImpl;
import app.rating.RatingsUpdater;

public final class SaveActionProvider implements javax.inject.Provider<Function1<Map<String, Integer>, io.reactivex.Completable>> {

  private final LifeWheelModule module;

  private final javax.inject.Provider<RatingSubmitterImpl> createUseCaseProvider;

  private final javax.inject.Provider<RatingsUpdater> updateUseCaseProvider;

  /**
   * May supply null when the controller's target does not implement LifeWheelCallback; the save
   * still runs, but no callback is notified.
   */
  private final javax.inject.Provider<LifeWheelCallback> callbackProvider;

  public SaveActionProvider(
      LifeWheelModule module,
      javax.inject.Provider<RatingSubmitterImpl> createUseCaseProvider,
      javax.inject.Provider<RatingsUpdater> updateUseCaseProvider,
      javax.inject.Provider<LifeWheelCallback> callbackProvider) {
    this.module = module;
    this.createUseCaseProvider = createUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public Function1<Map<String, Integer>, io.reactivex.Completable> get() {
    return provideSaveAction(
        module, createUseCaseProvider.get(), updateUseCaseProvider.get(), callbackProvider.get());
  }

  public static Function1<Map<String, Integer>, io.reactivex.Completable> provideSaveAction(
      LifeWheelModule instance,
      RatingSubmitterImpl createLifeWheelAssessmentUseCase,
      RatingsUpdater updateLifeWheelAssessmentUseCase,
      LifeWheelCallback callback) {
    // The module's assessment field is final, so every call of the returned function takes the
    // same branch, and one of the two captured use cases is never called for a given module.
    return (Function1<Map<String, Integer>, io.reactivex.Completable>) yw.b_2.c(
        instance.provideSaveAction(
            createLifeWheelAssessmentUseCase, updateLifeWheelAssessmentUseCase, callback));
  }

  public static SaveActionProvider create(
      LifeWheelModule module,
      javax.inject.Provider<RatingSubmitterImpl> createUseCaseProvider,
      javax.inject.Provider<RatingsUpdater> updateUseCaseProvider,
      javax.inject.Provider<LifeWheelCallback> callbackProvider) {
    return new SaveActionProvider(
        module, createUseCaseProvider, updateUseCaseProvider, callbackProvider);
  }

}
