/*
 * Groups the app's background data monitors so they can be switched on and off together. start()
 * subscribes the sync completable from SyncTasksRunner, keeps its Disposable in a
 * CompositeDisposable, then asks each monitor to resubscribe; the onboarding store is started with
 * observeOnboardedFlags instead. stop() clears that container and disposes every monitor. The
 * container is only cleared, never disposed, so a later start() can add to it again; calls should
 * alternate start, stop, start.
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import journal2.JournalEntriesSource;
import journal2.JournalHistorySource;
import kotlinjvm.Intrinsics;
import rxextensions.DisposableKt;
import todo.TodoTaskSource;

public final class AppMonitors {
   /**
    * Source of the combined notification and day plan sync. Its completable is subscribed only by
    * start().
    */
   private final SyncTasksRunner backgroundSyncTask;
   private final BackgroundScheduler userSessionMonitor;
   private final PremiumAccessState userRoleMonitor;
   private final GoalCollectionAdapter goalsMonitor;
   private final TodoTaskSource todoTasksMonitor;
   private final JournalHistorySource journalEntryMonitor;
   private final JournalEntriesSource goalJournalEntryMonitor;
   private final MonitorLifeWheelTaskUseCase wheelMonitor;
   private final ObservableUseCase wheelAssessmentsMonitor;
   private final AssessmentsStore moodMonitor;
   private final MoodTagsViewModel moodTagsMonitor;
   private final FlavorMonitor appFlavorMonitor;
   private final ProductsStream productsMonitor;
   /**
    * Unlike the other monitors, this one is started with observeOnboardedFlags rather than
    * resubscribe, yet it is stopped with dispose like the rest.
    */
   private final OnboardingStore userKeyValueStore;
   private final AgendaDataMonitor agendaDataMonitor;
   private final DailyTorronoStream dailySessionMonitor;
   private final ContentStateStream userContentStateDataMonitor;
   /**
    * Holds only the sync subscription made in start(); the monitors manage their own
    * subscriptions.
    */
   private final CompositeDisposable disposables;

   /**
    * Stores the seventeen collaborators and creates an empty disposable container. No monitor is
    * started until start() is called.
    */
   public AppMonitors(SyncTasksRunner backgroundSyncTask, BackgroundScheduler userSessionMonitor, PremiumAccessState userRoleMonitor, GoalCollectionAdapter goalsMonitor, TodoTaskSource todoTasksMonitor, JournalHistorySource journalEntryMonitor, JournalEntriesSource goalJournalEntryMonitor, MonitorLifeWheelTaskUseCase wheelMonitor, ObservableUseCase wheelAssessmentsMonitor, AssessmentsStore moodMonitor, MoodTagsViewModel moodTagsMonitor, FlavorMonitor appFlavorMonitor, ProductsStream productsMonitor, OnboardingStore userKeyValueStore, AgendaDataMonitor agendaDataMonitor, DailyTorronoStream dailySessionMonitor, ContentStateStream userContentStateDataMonitor) {
      Intrinsics.g(backgroundSyncTask, "backgroundSyncTask");
      Intrinsics.g(userSessionMonitor, "userSessionMonitor");
      Intrinsics.g(userRoleMonitor, "userRoleMonitor");
      Intrinsics.g(goalsMonitor, "goalsMonitor");
      Intrinsics.g(todoTasksMonitor, "todoTasksMonitor");
      Intrinsics.g(journalEntryMonitor, "journalEntryMonitor");
      Intrinsics.g(goalJournalEntryMonitor, "goalJournalEntryMonitor");
      Intrinsics.g(wheelMonitor, "wheelMonitor");
      Intrinsics.g(wheelAssessmentsMonitor, "wheelAssessmentsMonitor");
      Intrinsics.g(moodMonitor, "moodMonitor");
      Intrinsics.g(moodTagsMonitor, "moodTagsMonitor");
      Intrinsics.g(appFlavorMonitor, "appFlavorMonitor");
      Intrinsics.g(productsMonitor, "productsMonitor");
      Intrinsics.g(userKeyValueStore, "userKeyValueStore");
      Intrinsics.g(agendaDataMonitor, "agendaDataMonitor");
      Intrinsics.g(dailySessionMonitor, "dailySessionMonitor");
      Intrinsics.g(userContentStateDataMonitor, "userContentStateDataMonitor");
      this.backgroundSyncTask = backgroundSyncTask;
      this.userSessionMonitor = userSessionMonitor;
      this.userRoleMonitor = userRoleMonitor;
      this.goalsMonitor = goalsMonitor;
      this.todoTasksMonitor = todoTasksMonitor;
      this.journalEntryMonitor = journalEntryMonitor;
      this.goalJournalEntryMonitor = goalJournalEntryMonitor;
      this.wheelMonitor = wheelMonitor;
      this.wheelAssessmentsMonitor = wheelAssessmentsMonitor;
      this.moodMonitor = moodMonitor;
      this.moodTagsMonitor = moodTagsMonitor;
      this.appFlavorMonitor = appFlavorMonitor;
      this.productsMonitor = productsMonitor;
      this.userKeyValueStore = userKeyValueStore;
      this.agendaDataMonitor = agendaDataMonitor;
      this.dailySessionMonitor = dailySessionMonitor;
      this.userContentStateDataMonitor = userContentStateDataMonitor;
      this.disposables = new CompositeDisposable();
   }

   public final void start() {
      // Subscribing here starts the merged sync work, which itself runs only while the app state
      // stream reports RUNNING. The returned Disposable is the only handle that can stop it.
      Disposable disposable = this.backgroundSyncTask.createSyncCompletable().subscribe();
      Intrinsics.f(disposable, "subscribe(...)");
      // Adding the subscription to the container lets stop() cancel it. Calling start() twice
      // without stop() keeps two sync subscriptions alive until the next stop().
      DisposableKt.addTo(disposable, this.disposables);
      // Monitors are started in this fixed order after the sync subscription. Each monitor's own
      // implementation decides what resubscribing does if it is already running.
      this.userSessionMonitor.resubscribe();
      this.userRoleMonitor.resubscribe();
      this.goalsMonitor.resubscribe();
      this.todoTasksMonitor.resubscribe();
      this.journalEntryMonitor.resubscribe();
      this.goalJournalEntryMonitor.resubscribe();
      this.wheelMonitor.resubscribe();
      this.wheelAssessmentsMonitor.resubscribe();
      this.moodMonitor.resubscribe();
      this.moodTagsMonitor.resubscribe();
      this.appFlavorMonitor.resubscribe();
      this.productsMonitor.resubscribe();
      this.userKeyValueStore.observeOnboardedFlags();
      this.agendaDataMonitor.resubscribe();
      this.dailySessionMonitor.resubscribe();
      this.userContentStateDataMonitor.resubscribe();
   }

   public final void stop() {
      // clear() disposes the sync subscription but keeps the container usable, which dispose() on
      // the container would not. That is why start() can run again after stop().
      this.disposables.clear();
      // Every monitor started in start() is disposed here, including the onboarding store that was
      // started through observeOnboardedFlags.
      this.userSessionMonitor.dispose();
      this.userRoleMonitor.dispose();
      this.goalsMonitor.dispose();
      this.todoTasksMonitor.dispose();
      this.journalEntryMonitor.dispose();
      this.goalJournalEntryMonitor.dispose();
      this.wheelMonitor.dispose();
      this.wheelAssessmentsMonitor.dispose();
      this.moodMonitor.dispose();
      this.moodTagsMonitor.dispose();
      this.appFlavorMonitor.dispose();
      this.productsMonitor.dispose();
      this.userKeyValueStore.dispose();
      this.agendaDataMonitor.dispose();
      this.dailySessionMonitor.dispose();
      this.userContentStateDataMonitor.dispose();
   }
}
