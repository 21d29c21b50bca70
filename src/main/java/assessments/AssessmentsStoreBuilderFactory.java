/*
 * A Provider that builds a new AssessmentsStoreBuilder on every get(). The session stream, the
 * mood-tags language monitor and the repository are each pulled from their own provider at the
 * moment of the call.
 */
package assessments;

import app.mood.usecase.MonitorMoodTagsLanguageTask;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AssessmentsStoreBuilderFactory implements Provider {
  private final Provider monitorProvider;
  private final Provider repositoryProvider;
  private final Provider sessionProvider;

  public AssessmentsStoreBuilderFactory(Provider sessionProvider, Provider monitorProvider, Provider repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.monitorProvider = monitorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AssessmentsStoreBuilderFactory create(Provider sessionProvider, Provider monitorProvider, Provider repositoryProvider) {
    return new AssessmentsStoreBuilderFactory(sessionProvider, monitorProvider, repositoryProvider);
  }

  /**
   * The constructor order is session, monitor, repository, and create takes its providers in the
   * same order.
   */
  public static AssessmentsStoreBuilder newInstance(Observable observable, MonitorMoodTagsLanguageTask monitorMoodTagsLanguageTask, AssessmentsRepository assessmentsRepository) {
    return new AssessmentsStoreBuilder(observable, monitorMoodTagsLanguageTask, assessmentsRepository);
  }

  @Override
  public AssessmentsStoreBuilder get() {
    // Each provider's result is cast to the expected type, so a provider that yields the wrong
    // type fails here with ClassCastException.
    return newInstance((Observable) this.sessionProvider.get(), (MonitorMoodTagsLanguageTask) this.monitorProvider.get(), (AssessmentsRepository) this.repositoryProvider.get());
  }
}
