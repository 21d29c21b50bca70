/*
 * Produces the task screen's PageState through GoalTaskViewBuilder.createTaskView. The factory
 * holds the module plus eleven raw Providers. get pulls one value from each, casts it to the type
 * providePresenter expects and passes everything to the module in a fixed order. Dagger's null
 * check then rejects a null result. providePresenter can also be called directly with ready
 * dependencies.
 */
package app.goal.task;

import androidx.lifecycle.Lifecycle;

import app.goal.complete.GetGoalStreamUseCase;
import app.goals3.GoalJournalEntryUseCase;

import app.goal.data2.DateTimeEntryFactory;
import app.goal.data2.LocalTimeEntryFactory;

import com.torrono.goal.task.ui.PageState;

import app.goal4.GoalTaskLinksMonitor;
import app.goal4.GoalTaskQuery;
import app.goal4.GoalTaskWriter;
import app.goal4.TaskCompletionHandler;

import app.popups.PopupPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskPresenterFactory implements Provider {
  /**
   * The module whose createTaskView builds the PageState, reused for every call to get.
   */
  private final GoalTaskViewBuilder module;

  private final Provider lifecycleOwnerProvider;

  private final Provider monitorGoalUseCaseProvider;

  private final Provider goalServiceProvider;

  private final Provider goalTaskRepositoryProvider;

  /**
   * Each provider is matched to its type by position in get. For example, lifecycleOwnerProvider
   * yields a Lifecycle, taskRepositoryProvider a DateTimeEntryFactory, taskStorageProvider a
   * LocalTimeEntryFactory and imageLoaderProvider a PopupPreferences.
   */
  private final Provider taskRepositoryProvider;

  private final Provider taskStorageProvider;

  /**
   * Its value is cast to TaskJournalMonitor, the type TaskJournalMonitorFactory builds.
   */
  private final Provider journalMonitorProvider;

  private final Provider reminderRepositoryProvider;

  private final Provider checklistRepositoryProvider;

  private final Provider notificationProvider;

  private final Provider imageLoaderProvider;

  /**
   * The constructor only stores references; no provider is read until get.
   */
  public TaskPresenterFactory(GoalTaskViewBuilder module, Provider lifecycleOwnerProvider,
      Provider monitorGoalUseCaseProvider, Provider goalServiceProvider,
      Provider goalTaskRepositoryProvider, Provider taskRepositoryProvider,
      Provider taskStorageProvider, Provider journalMonitorProvider,
      Provider reminderRepositoryProvider, Provider checklistRepositoryProvider,
      Provider notificationProvider, Provider imageLoaderProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.monitorGoalUseCaseProvider = monitorGoalUseCaseProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.goalTaskRepositoryProvider = goalTaskRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.taskStorageProvider = taskStorageProvider;
    this.journalMonitorProvider = journalMonitorProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.notificationProvider = notificationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static TaskPresenterFactory create(GoalTaskViewBuilder module,
      Provider lifecycleOwnerProvider, Provider monitorGoalUseCaseProvider,
      Provider goalServiceProvider, Provider goalTaskRepositoryProvider,
      Provider taskRepositoryProvider, Provider taskStorageProvider,
      Provider journalMonitorProvider, Provider reminderRepositoryProvider,
      Provider checklistRepositoryProvider, Provider notificationProvider,
      Provider imageLoaderProvider) {
    return new TaskPresenterFactory(module, lifecycleOwnerProvider, monitorGoalUseCaseProvider, goalServiceProvider, goalTaskRepositoryProvider, taskRepositoryProvider, taskStorageProvider, journalMonitorProvider, reminderRepositoryProvider, checklistRepositoryProvider, notificationProvider, imageLoaderProvider);
  }

  public static PageState providePresenter(GoalTaskViewBuilder instance, Lifecycle lifecycleOwner,
      GetGoalStreamUseCase monitorGoalUseCase, GoalTaskWriter goalService,
      GoalTaskQuery goalTaskRepository, DateTimeEntryFactory taskRepository,
      LocalTimeEntryFactory taskStorage, TaskJournalMonitor journalMonitor,
      GoalTaskLinksMonitor reminderRepository, TaskCompletionHandler checklistRepository,
      GoalJournalEntryUseCase notification, PopupPreferences imageLoader) {
    // checkNotNullFromProvides throws NullPointerException when createTaskView returns null, so
    // callers never receive a null PageState. The module receives the eleven dependencies in the
    // same order as the parameters.
    return Preconditions.checkNotNullFromProvides(instance.createTaskView(lifecycleOwner, monitorGoalUseCase, goalService, goalTaskRepository, taskRepository, taskStorage, journalMonitor, reminderRepository, checklistRepository, notification, imageLoader));
  }

  @Override
  public PageState get() {
    // Every call reads all eleven providers again and asks the module for a new PageState. A
    // provider that yields an unexpected type fails here with ClassCastException before the module
    // is reached.
    return providePresenter(module, (Lifecycle) lifecycleOwnerProvider.get(), (GetGoalStreamUseCase) monitorGoalUseCaseProvider.get(), (GoalTaskWriter) goalServiceProvider.get(), (GoalTaskQuery) goalTaskRepositoryProvider.get(), (DateTimeEntryFactory) taskRepositoryProvider.get(), (LocalTimeEntryFactory) taskStorageProvider.get(), (TaskJournalMonitor) journalMonitorProvider.get(), (GoalTaskLinksMonitor) reminderRepositoryProvider.get(), (TaskCompletionHandler) checklistRepositoryProvider.get(), (GoalJournalEntryUseCase) notificationProvider.get(), (PopupPreferences) imageLoaderProvider.get());
  }
}
