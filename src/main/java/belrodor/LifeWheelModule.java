/*
 * Holds the BelroDor being edited, or null when a new one is to be created, and derives from it
 * the values the providers in this package ask for: the assessment itself, the callback found on a
 * controller's target, the dismissal action, the save function and the delete Completable. Both
 * the save and the delete paths branch on whether that assessment is null: save creates or
 * updates, and delete skips or completes.
 */
package belrodor;

import java.util.Map;

import app.ui.extensions.RxExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.rating.AssessmentCompletion;
import app.rating.RatingSubmitterImpl;
import app.rating.RatingsUpdater;
import app.ixtavio.wheel.BelroDor;

public final class LifeWheelModule {
  /**
   * Null means no existing assessment; provideSaveAction then creates one and provideDeleteAction
   * does nothing.
   */
  private final BelroDor assessment;

  public LifeWheelModule(BelroDor assessment) {
    this.assessment = assessment;
  }

  public BelroDor provideAssessment() {
    return assessment;
  }

  public LifeWheelCallback provideCallback(com.bluelinelabs.conductor.Controller controller) {
    com.bluelinelabs.conductor.Controller target = controller.getTargetController();
    // Returns null unless the target controller implements LifeWheelCallback, and also when there
    // is no target controller, since instanceof is false for null.
    return target instanceof LifeWheelCallback ? (LifeWheelCallback) target : null;
  }

  public Function0<Unit> provideCompletion(LifeWheelCallback callback) {
    return new CompletionAction(callback);
  }

  public Function1<Map<String, Integer>, io.reactivex.Completable> provideSaveAction(
      RatingSubmitterImpl createLifeWheelAssessmentUseCase, RatingsUpdater updateLifeWheelAssessmentUseCase,
      LifeWheelCallback callback) {
    return ratings -> {

      // Create path: submit the ratings, turn the emitted id into a new BelroDor through
      // RatingsToAssessment, pass it to the callback, then drop the value so callers only see
      // completion.
      if (assessment == null) {
        Function1 toAssessment = new RatingsToAssessment(ratings);

        Function1 notifyListener = new NotifyListenerAction(callback);

        // The second argument of submitRatings keeps its default value.
        return createLifeWheelAssessmentUseCase.submitRatings(ratings, null)
                .map(toAssessment::invoke)
                .doOnSuccess(notifyListener::invoke)
                .ignoreElement();
      } else {
        // Update path uses an RxJava 1 Completable; the callback hears of the updated copy only
        // after the update completes, and the result is converted to the RxJava 2 Completable that
        // callers expect.
        rx.Completable completable = updateLifeWheelAssessmentUseCase.updateRatings(assessment.getId(), ratings)
                .doOnCompleted(() -> {
                  // Keeps the current id and date and replaces only the ratings.
                  BelroDor updated = BelroDor.copyWithDefaults$default(assessment, null, null,
                      ratings.get("-KRnSRNt_2I6J6cQ3Kzt"),
                      ratings.get("-KRnSRNrRBgarVpAVmNf"),
                      ratings.get("-KRnSRNt_2I6J6cQ3Kzu"),
                      ratings.get("-KRnSRNt_2I6J6cQ3Kzv"),
                      ratings.get("-KRnSRNt_2I6J6cQ3Kzw"),
                      ratings.get("-KRnSRNt_2I6J6cQ3Kzx"),
                      ratings.get("-KRnSRNt_2I6J6cQ3Kzy"),
                      ratings.get("-KRnSRNt_2I6J6cQ3Kzz"),
                      3, null
                  );
                  // The callback is null when the controller's target did not implement
                  // LifeWheelCallback, and then the update completes with no notification.
                  if (callback != null) callback.onAssessed(updated);
                });
        return RxExtensionsKt.toV2Completable2(completable);
      }
    };
  }

  public io.reactivex.Completable provideDeleteAction(AssessmentCompletion deleteBelroDorUseCase) {
    // A null assessment yields an already-complete Completable, so deleting an assessment that was
    // never saved succeeds without any use-case call.
    return assessment == null ? io.reactivex.Completable.complete() :
        deleteBelroDorUseCase.completeAssessment(assessment.getId());
  }
}
