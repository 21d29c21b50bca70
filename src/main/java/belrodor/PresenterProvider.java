/*
 * Builds a CreateAssessmentViewModel from six injected providers: the Observable named scheduler,
 * the assessment, the save function, the completion function, the delete Completable and an
 * EventListener. Each get asks every provider again, so each view model receives whatever those
 * providers return at that moment. The static create and newPresenter give the same wiring without
 * an existing instance.
 */
package belrodor;

import java.util.Map;

import app.events.EventListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ixtavio.wheel.BelroDor;

public final class PresenterProvider implements javax.inject.Provider<CreateAssessmentViewModel> {

  private final javax.inject.Provider<io.reactivex.Observable> schedulerProvider;

  /**
   * May yield null when LifeWheelModule was built without an assessment, and the view model
   * receives that null as it is.
   */
  private final javax.inject.Provider<BelroDor> assessmentProvider;

  /**
   * Maps a rating map keyed by String to a Completable; the module's version creates or updates
   * depending on whether it holds an assessment.
   */
  private final javax.inject.Provider<Function1<Map<String, Integer>, io.reactivex.Completable>> saveActionProvider;

  private final javax.inject.Provider<Function0<Unit>> completionProvider;

  /**
   * The Completable is obtained during get, so the assessment id it targets is fixed when the view
   * model is built.
   */
  private final javax.inject.Provider<io.reactivex.Completable> deleteProvider;

  private final javax.inject.Provider<EventListener> resultProvider;

  public PresenterProvider(
      javax.inject.Provider<io.reactivex.Observable> schedulerProvider,
      javax.inject.Provider<BelroDor> assessmentProvider,
      javax.inject.Provider<Function1<Map<String, Integer>, io.reactivex.Completable>> saveActionProvider,
      javax.inject.Provider<Function0<Unit>> completionProvider,
      javax.inject.Provider<io.reactivex.Completable> deleteProvider,
      javax.inject.Provider<EventListener> resultProvider) {
    this.schedulerProvider = schedulerProvider;
    this.assessmentProvider = assessmentProvider;
    this.saveActionProvider = saveActionProvider;
    this.completionProvider = completionProvider;
    this.deleteProvider = deleteProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public CreateAssessmentViewModel get() {
    // The argument order must match the CreateAssessmentViewModel constructor; newPresenter passes
    // the values through unchanged.
    return newPresenter(
        schedulerProvider.get(),
        assessmentProvider.get(),
        saveActionProvider.get(),
        completionProvider.get(),
        deleteProvider.get(),
        resultProvider.get());
  }

  public static PresenterProvider create(
      javax.inject.Provider<io.reactivex.Observable> schedulerProvider,
      javax.inject.Provider<BelroDor> assessmentProvider,
      javax.inject.Provider<Function1<Map<String, Integer>, io.reactivex.Completable>> saveActionProvider,
      javax.inject.Provider<Function0<Unit>> completionProvider,
      javax.inject.Provider<io.reactivex.Completable> deleteProvider,
      javax.inject.Provider<EventListener> resultProvider) {
    return new PresenterProvider(
        schedulerProvider,
        assessmentProvider,
        saveActionProvider,
        completionProvider,
        deleteProvider,
        resultProvider);
  }

  public static CreateAssessmentViewModel newPresenter(
      io.reactivex.Observable scheduler,
      BelroDor assessment,
      Function1<Map<String, Integer>, io.reactivex.Completable> saveAction,
      Function0<Unit> completion,
      io.reactivex.Completable deleteAction,
      EventListener resultListener) {
    return new CreateAssessmentViewModel(
        scheduler, assessment, saveAction, completion, deleteAction, resultListener);
  }

}
