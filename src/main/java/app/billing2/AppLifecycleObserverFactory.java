/*
 * Builds AppLifecycleObserver instances for dependency injection. The factory holds thirteen
 * providers, one for each constructor argument. On each get() it resolves every provider, casts
 * each result to the parameter type at the same position and hands them to newInstance, which
 * calls the constructor. create and the constructor only store the providers, so nothing is
 * resolved until get() runs.
 */
package app.billing2;

import app.billing.BillingClient2;
import app.events.EventListener;
import app.googlefit.TokenRefresher;
import app.session.LastSeenUpdater;
import app.session.ObserveConnectionUseCase;
import app.subject2.Subject;
import callback.ResultCallback;
import com.torrono.app.lifecycle.AppLifecycleObserver;
import com.torrono.app.notification.reminder.LocalNotificationSync;
import javax.inject.Provider;

public final class AppLifecycleObserverFactory implements Provider {
   /**
    * Fields pair by position with the newInstance parameters, and several names differ from the
    * types they yield. For example, handlerProvider must yield a PurchaseRevalidationTask and
    * purchaseProvider a LastSeenUpdater.
    */
   private final Provider activityProvider;
   private final Provider dialogProvider;
   private final Provider appMonitorsProvider;
   private final Provider userOptionSyncerProvider;
   private final Provider handlerProvider;
   private final Provider userRepositoryProvider;
   private final Provider databaseProvider;
   private final Provider reminderProvider;
   private final Provider purchaseProvider;
   private final Provider notificationProvider;
   private final Provider workerProvider;
   private final Provider analyticsProvider;
   private final Provider firebaseProvider;

   /**
    * Only stores references. A null provider is not caught here and fails only when get() calls
    * it.
    */
   public AppLifecycleObserverFactory(Provider activityProvider, Provider dialogProvider, Provider appMonitorsProvider, Provider userOptionSyncerProvider, Provider handlerProvider, Provider userRepositoryProvider, Provider databaseProvider, Provider reminderProvider, Provider purchaseProvider, Provider notificationProvider, Provider workerProvider, Provider analyticsProvider, Provider firebaseProvider) {
      this.activityProvider = activityProvider;
      this.dialogProvider = dialogProvider;
      this.appMonitorsProvider = appMonitorsProvider;
      this.userOptionSyncerProvider = userOptionSyncerProvider;
      this.handlerProvider = handlerProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.databaseProvider = databaseProvider;
      this.reminderProvider = reminderProvider;
      this.purchaseProvider = purchaseProvider;
      this.notificationProvider = notificationProvider;
      this.workerProvider = workerProvider;
      this.analyticsProvider = analyticsProvider;
      this.firebaseProvider = firebaseProvider;
   }

   /**
    * Gives the same result as calling the constructor with the same thirteen providers in the same
    * order.
    */
   public static AppLifecycleObserverFactory create(Provider activityProvider, Provider dialogProvider, Provider appMonitorsProvider, Provider userOptionSyncerProvider, Provider handlerProvider, Provider userRepositoryProvider, Provider databaseProvider, Provider reminderProvider, Provider purchaseProvider, Provider notificationProvider, Provider workerProvider, Provider analyticsProvider, Provider firebaseProvider) {
      return new AppLifecycleObserverFactory(activityProvider, dialogProvider, appMonitorsProvider, userOptionSyncerProvider, handlerProvider, userRepositoryProvider, databaseProvider, reminderProvider, purchaseProvider, notificationProvider, workerProvider, analyticsProvider, firebaseProvider);
   }

   /**
    * Lets callers that already hold the dependencies build an observer without providers. Argument
    * order must match the AppLifecycleObserver constructor, because names such as
    * reminderSchedulingUseCase for an ObserveConnectionUseCase do not follow the types.
    */
   public static AppLifecycleObserver newInstance(androidx.appcompat.app.AppCompatActivity activity, Subject dialogSubject, AppMonitors appMonitors, UserOptionSyncer userOptionSyncer, PurchaseRevalidationTask handler, BillingClient2 userRepository, com.google.firebase.database.FirebaseDatabase database, ObserveConnectionUseCase reminderSchedulingUseCase, LastSeenUpdater purchaseRepository, LocalNotificationSync notificationChannelSetup, TokenRefresher workerScheduler, EventListener analyticsInitializer, ResultCallback firebaseUserTokenController) {
      return new AppLifecycleObserver(activity, dialogSubject, appMonitors, userOptionSyncer, handler, userRepository, database, reminderSchedulingUseCase, purchaseRepository, notificationChannelSetup, workerScheduler, analyticsInitializer, firebaseUserTokenController);
   }

   @Override
   public AppLifecycleObserver get() {
      // Resolves the providers left to right, so any side effect of one provider's get() happens
      // before the next. A result of the wrong type throws ClassCastException at its cast. Each
      // call yields a new AppLifecycleObserver, while whether its dependencies are shared depends
      // on each provider.
      return newInstance((androidx.appcompat.app.AppCompatActivity)this.activityProvider.get(), (Subject)this.dialogProvider.get(), (AppMonitors)this.appMonitorsProvider.get(), (UserOptionSyncer)this.userOptionSyncerProvider.get(), (PurchaseRevalidationTask)this.handlerProvider.get(), (BillingClient2)this.userRepositoryProvider.get(), (com.google.firebase.database.FirebaseDatabase)this.databaseProvider.get(), (ObserveConnectionUseCase)this.reminderProvider.get(), (LastSeenUpdater)this.purchaseProvider.get(), (LocalNotificationSync)this.notificationProvider.get(), (TokenRefresher)this.workerProvider.get(), (EventListener)this.analyticsProvider.get(), (ResultCallback)this.firebaseProvider.get());
   }
}
