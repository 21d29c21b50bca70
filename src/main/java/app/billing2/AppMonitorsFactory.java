/*
 * Builds AppMonitors objects for dependency injection from seventeen providers, one for each
 * AppMonitors constructor parameter. The constructor and create only store the providers. get()
 * resolves them all, casts each result to the type expected at the same position and passes them
 * through newInstance to the AppMonitors constructor. The resulting AppMonitors does nothing until
 * its start() is called, and each get() yields a separate object with its own disposable
 * container.
 */
package app.billing2;

import app.actions.DailyTorronoStream;
import app.agenda.AgendaDataMonitor;
import app.content2.FlavorMonitor;
import app.enrollment.ContentStateStream;
import app.goal.complete.GoalCollectionAdapter;
import app.injection2.BackgroundScheduler;
import app.mood.usecase.MoodTagsViewModel;
import app.onboarding4.OnboardingStore;
import app.paywall.products.ProductsStream;
import app.premium.PremiumAccessState;
import app.provider.usecase.MonitorLifeWheelTaskUseCase;
import app.provider.usecase.ObservableUseCase;
import assessments.AssessmentsStore;
import javax.inject.Provider;
import journal2.JournalEntriesSource;
import journal2.JournalHistorySource;
import todo.TodoTaskSource;

public final class AppMonitorsFactory implements Provider {
   /**
    * Yields the SyncTasksRunner whose completable AppMonitors.start() subscribes.
    */
   private final Provider backgroundSyncTaskProvider;
   /**
    * Yields a BackgroundScheduler. Field names here describe roles, not the types that get() casts
    * to.
    */
   private final Provider userSessionMonitorProvider;
   private final Provider userRoleMonitorProvider;
   private final Provider goalsMonitorProvider;
   private final Provider todoTasksMonitorProvider;
   private final Provider journalEntryMonitorProvider;
   private final Provider goalJournalEntryMonitorProvider;
   /**
    * Yields a MonitorLifeWheelTaskUseCase, while the next field yields an ObservableUseCase;
    * AppMonitors.start() resubscribes both.
    */
   private final Provider wheelMonitorProvider;
   private final Provider wheelAssessmentsMonitorProvider;
   private final Provider moodMonitorProvider;
   private final Provider moodTagsMonitorProvider;
   /**
    * Yields a FlavorMonitor. Like most entries here, the object must offer resubscribe and dispose
    * so that AppMonitors can drive it.
    */
   private final Provider appFlavorMonitorProvider;
   private final Provider productsMonitorProvider;
   /**
    * Yields the OnboardingStore, the one monitor that AppMonitors starts with
    * observeOnboardedFlags instead of resubscribe.
    */
   private final Provider userKeyValueStoreProvider;
   private final Provider agendaDataMonitorProvider;
   private final Provider dailySessionMonitorProvider;
   /**
    * Last of the providers. Fields, constructor parameters and newInstance parameters all use the
    * same order, and get() relies on that.
    */
   private final Provider userContentStateDataMonitorProvider;

   /**
    * Stores references only. A null provider is not rejected here and fails only when get() calls
    * it.
    */
   public AppMonitorsFactory(Provider backgroundSyncTaskProvider, Provider userSessionMonitorProvider, Provider userRoleMonitorProvider, Provider goalsMonitorProvider, Provider todoTasksMonitorProvider, Provider journalEntryMonitorProvider, Provider goalJournalEntryMonitorProvider, Provider wheelMonitorProvider, Provider wheelAssessmentsMonitorProvider, Provider moodMonitorProvider, Provider moodTagsMonitorProvider, Provider appFlavorMonitorProvider, Provider productsMonitorProvider, Provider userKeyValueStoreProvider, Provider agendaDataMonitorProvider, Provider dailySessionMonitorProvider, Provider userContentStateDataMonitorProvider) {
      this.backgroundSyncTaskProvider = backgroundSyncTaskProvider;
      this.userSessionMonitorProvider = userSessionMonitorProvider;
      this.userRoleMonitorProvider = userRoleMonitorProvider;
      this.goalsMonitorProvider = goalsMonitorProvider;
      this.todoTasksMonitorProvider = todoTasksMonitorProvider;
      this.journalEntryMonitorProvider = journalEntryMonitorProvider;
      this.goalJournalEntryMonitorProvider = goalJournalEntryMonitorProvider;
      this.wheelMonitorProvider = wheelMonitorProvider;
      this.wheelAssessmentsMonitorProvider = wheelAssessmentsMonitorProvider;
      this.moodMonitorProvider = moodMonitorProvider;
      this.moodTagsMonitorProvider = moodTagsMonitorProvider;
      this.appFlavorMonitorProvider = appFlavorMonitorProvider;
      this.productsMonitorProvider = productsMonitorProvider;
      this.userKeyValueStoreProvider = userKeyValueStoreProvider;
      this.agendaDataMonitorProvider = agendaDataMonitorProvider;
      this.dailySessionMonitorProvider = dailySessionMonitorProvider;
      this.userContentStateDataMonitorProvider = userContentStateDataMonitorProvider;
   }

   /**
    * Gives the same factory as the constructor, and arguments must follow the same order. Every
    * parameter has the same Provider type, so a swap would compile but fail at a cast in get().
    */
   public static AppMonitorsFactory create(Provider backgroundSyncTaskProvider, Provider userSessionMonitorProvider, Provider userRoleMonitorProvider, Provider goalsMonitorProvider, Provider todoTasksMonitorProvider, Provider journalEntryMonitorProvider, Provider goalJournalEntryMonitorProvider, Provider wheelMonitorProvider, Provider wheelAssessmentsMonitorProvider, Provider moodMonitorProvider, Provider moodTagsMonitorProvider, Provider appFlavorMonitorProvider, Provider productsMonitorProvider, Provider userKeyValueStoreProvider, Provider agendaDataMonitorProvider, Provider dailySessionMonitorProvider, Provider userContentStateDataMonitorProvider) {
      return new AppMonitorsFactory(backgroundSyncTaskProvider, userSessionMonitorProvider, userRoleMonitorProvider, goalsMonitorProvider, todoTasksMonitorProvider, journalEntryMonitorProvider, goalJournalEntryMonitorProvider, wheelMonitorProvider, wheelAssessmentsMonitorProvider, moodMonitorProvider, moodTagsMonitorProvider, appFlavorMonitorProvider, productsMonitorProvider, userKeyValueStoreProvider, agendaDataMonitorProvider, dailySessionMonitorProvider, userContentStateDataMonitorProvider);
   }

   /**
    * Builds an AppMonitors from already resolved dependencies, bypassing the providers. The new
    * object holds an empty disposable container and starts nothing.
    */
   public static AppMonitors newInstance(SyncTasksRunner backgroundSyncTask, BackgroundScheduler userSessionMonitor, PremiumAccessState userRoleMonitor, GoalCollectionAdapter goalsMonitor, TodoTaskSource todoTasksMonitor, JournalHistorySource journalEntryMonitor, JournalEntriesSource goalJournalEntryMonitor, MonitorLifeWheelTaskUseCase wheelMonitor, ObservableUseCase wheelAssessmentsMonitor, AssessmentsStore moodMonitor, MoodTagsViewModel moodTagsMonitor, FlavorMonitor appFlavorMonitor, ProductsStream productsMonitor, OnboardingStore userKeyValueStore, AgendaDataMonitor agendaDataMonitor, DailyTorronoStream dailySessionMonitor, ContentStateStream userContentStateDataMonitor) {
      return new AppMonitors(backgroundSyncTask, userSessionMonitor, userRoleMonitor, goalsMonitor, todoTasksMonitor, journalEntryMonitor, goalJournalEntryMonitor, wheelMonitor, wheelAssessmentsMonitor, moodMonitor, moodTagsMonitor, appFlavorMonitor, productsMonitor, userKeyValueStore, agendaDataMonitor, dailySessionMonitor, userContentStateDataMonitor);
   }

   @Override
   public AppMonitors get() {
      // Calls all seventeen providers left to right on every invocation, so each get() returns a
      // new AppMonitors. Whether the monitors inside are shared with other objects depends on the
      // scope of each provider. A provider that yields an object of another type throws
      // ClassCastException at its cast, before AppMonitors is built.
      return newInstance((SyncTasksRunner)this.backgroundSyncTaskProvider.get(), (BackgroundScheduler)this.userSessionMonitorProvider.get(), (PremiumAccessState)this.userRoleMonitorProvider.get(), (GoalCollectionAdapter)this.goalsMonitorProvider.get(), (TodoTaskSource)this.todoTasksMonitorProvider.get(), (JournalHistorySource)this.journalEntryMonitorProvider.get(), (JournalEntriesSource)this.goalJournalEntryMonitorProvider.get(), (MonitorLifeWheelTaskUseCase)this.wheelMonitorProvider.get(), (ObservableUseCase)this.wheelAssessmentsMonitorProvider.get(), (AssessmentsStore)this.moodMonitorProvider.get(), (MoodTagsViewModel)this.moodTagsMonitorProvider.get(), (FlavorMonitor)this.appFlavorMonitorProvider.get(), (ProductsStream)this.productsMonitorProvider.get(), (OnboardingStore)this.userKeyValueStoreProvider.get(), (AgendaDataMonitor)this.agendaDataMonitorProvider.get(), (DailyTorronoStream)this.dailySessionMonitorProvider.get(), (ContentStateStream)this.userContentStateDataMonitorProvider.get());
   }
}
