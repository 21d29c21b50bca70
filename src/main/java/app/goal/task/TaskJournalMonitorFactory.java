/*
 * Creates TaskJournalMonitor instances for dependency injection. create stores three raw
 * Providers, and get pulls a TaskTimelineBuilder, a GetGoalStreamUseCase and a GoalStreamProvider
 * from them. provideMonitor then calls the constructor, which rejects nulls.
 */
package app.goal.task;

import app.goal.complete.GetGoalStreamUseCase;
import app.goals3.GoalStreamProvider;
import app.journey.TaskTimelineBuilder;

import javax.inject.Provider;

public final class TaskJournalMonitorFactory implements Provider {
  private final Provider journalFactoryProvider;

  private final Provider monitorGoalUseCaseProvider;

  /**
   * Its value is cast to GoalStreamProvider, the source of the journal-entry stream.
   */
  private final Provider monitorJournalEntriesProvider;

  public TaskJournalMonitorFactory(Provider journalFactoryProvider,
      Provider monitorGoalUseCaseProvider, Provider monitorJournalEntriesProvider) {
    this.journalFactoryProvider = journalFactoryProvider;
    this.monitorGoalUseCaseProvider = monitorGoalUseCaseProvider;
    this.monitorJournalEntriesProvider = monitorJournalEntriesProvider;
  }

  public static TaskJournalMonitorFactory create(Provider journalFactoryProvider,
      Provider monitorGoalUseCaseProvider, Provider monitorJournalEntriesProvider) {
    return new TaskJournalMonitorFactory(journalFactoryProvider, monitorGoalUseCaseProvider, monitorJournalEntriesProvider);
  }

  public static TaskJournalMonitor provideMonitor(TaskTimelineBuilder journalFactory,
      GetGoalStreamUseCase monitorGoalUseCase,
      GoalStreamProvider monitorJournalEntries) {
    return new TaskJournalMonitor(journalFactory, monitorGoalUseCase, monitorJournalEntries);
  }

  @Override
  public TaskJournalMonitor get() {
    // The providers' values are cast by position, so a provider wired to the wrong type fails here
    // with ClassCastException. Each call yields a new monitor.
    return provideMonitor((TaskTimelineBuilder) journalFactoryProvider.get(), (GetGoalStreamUseCase) monitorGoalUseCaseProvider.get(), (GoalStreamProvider) monitorJournalEntriesProvider.get());
  }
}
