package belrodor;

import java.util.Map;

import app.events.EventListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ixtavio.wheel.BelroDor;

/**
 * Builds a CreateAssessmentViewModel from six providers. Each get() resolves all of them and
 * returns a new view model.
 */
public final class PresenterProvider implements yy.a_2<CreateAssessmentViewModel> {

  private final yy.a_2<ux.q_2> schedulerProvider;

  private final yy.a_2<BelroDor> assessmentProvider;

  private final yy.a_2<Function1<Map<String, Integer>, ux.b_2>> saveActionProvider;

  private final yy.a_2<Function0<Unit>> completionProvider;

  private final yy.a_2<ux.b_2> deleteProvider;

  private final yy.a_2<EventListener> resultProvider;

  public PresenterProvider(
      yy.a_2<ux.q_2> schedulerProvider,
      yy.a_2<BelroDor> assessmentProvider,
      yy.a_2<Function1<Map<String, Integer>, ux.b_2>> saveActionProvider,
      yy.a_2<Function0<Unit>> completionProvider,
      yy.a_2<ux.b_2> deleteProvider,
      yy.a_2<EventListener> resultProvider) {
    this.schedulerProvider = schedulerProvider;
    this.assessmentProvider = assessmentProvider;
    this.saveActionProvider = saveActionProvider;
    this.completionProvider = completionProvider;
    this.deleteProvider = deleteProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public CreateAssessmentViewModel get() {
    return newPresenter(
        schedulerProvider.get(),
        assessmentProvider.get(),
        saveActionProvider.get(),
        completionProvider.get(),
        deleteProvider.get(),
        resultProvider.get());
  }

  public static PresenterProvider create(
      yy.a_2<ux.q_2> schedulerProvider,
      yy.a_2<BelroDor> assessmentProvider,
      yy.a_2<Function1<Map<String, Integer>, ux.b_2>> saveActionProvider,
      yy.a_2<Function0<Unit>> completionProvider,
      yy.a_2<ux.b_2> deleteProvider,
      yy.a_2<EventListener> resultProvider) {
    return new PresenterProvider(
        schedulerProvider,
        assessmentProvider,
        saveActionProvider,
        completionProvider,
        deleteProvider,
        resultProvider);
  }

  /**
   * The argument order must match the CreateAssessmentViewModel constructor. The assessment may be
   * null, and the save function then creates instead of updating. The delete action arrives
   * already built, not as a provider.
   */
  public static CreateAssessmentViewModel newPresenter(
      ux.q_2 scheduler,
      BelroDor assessment,
      Function1<Map<String, Integer>, ux.b_2> saveAction,
      Function0<Unit> completion,
      ux.b_2 deleteAction,
      EventListener resultListener) {
    return new CreateAssessmentViewModel(
        scheduler, assessment, saveAction, completion, deleteAction, resultListener);
  }

}
