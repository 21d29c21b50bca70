/*
 * Builds UserAuthHandler objects for dependency injection. The constructor and create store
 * fourteen providers. Each get() resolves them, casts each result to the type at the matching
 * position and passes them via newInstance to the UserAuthHandler constructor. UserOptionSyncer
 * calls the same UserAuthHandler type to sync a user or clear the database.
 */
package app.billing2;

import app.analytics.AnalyticsUserProperties;
import app.background.scheduling.BackgroundJobScheduler;
import app.notifications.NotificationChannelSetup;
import app.premium.PremiumAccessRepository;
import app.push.FcmRegistrar;
import app.remoteconfig.RemoteConfigStore;
import app.review.InAppReviewManager;
import app.session.LastSeenUpdater;
import app.session3.DailyTorronoRepository;
import app.user.tasks.TimeZoneChangeUseCase;
import com.google.firebase.database.c_2;
import javax.inject.Provider;
import notification.RegisterLocalRemindersTask;
import notifications.NotificationTopicsSynchronizer;
import io.reactivex.Observable;

public final class AppStateHandlerFactory implements Provider {
   /**
    * Yields the c_2 instance that is passed as the handler's first argument.
    */
   private final Provider firebaseProvider;
   /**
    * Must yield an AnalyticsUserProperties, which is the type get() casts its result to.
    */
   private final Provider userKeyProvider;
   private final Provider notificationSynchronizerProvider;
   private final Provider premiumRepositoryProvider;
   private final Provider workerSchedulerProvider;
   private final Provider remoteConfigProvider;
   private final Provider handleTimeZoneChangeProvider;
   private final Provider notificationChannelsProvider;
   private final Provider fcmTokenRegistrarProvider;
   /**
    * Yields an InAppReviewManager. Like every dependency here, its lifetime is set by its
    * provider, not by this factory.
    */
   private final Provider inAppReviewManagerProvider;
   private final Provider dailySessionRepositoryProvider;
   /**
    * Yields a raw Observable. The cast in get() checks only that the object is an Observable, so
    * the type of its items is not checked when the handler is built.
    */
   private final Provider userStreamProvider;
   /**
    * Yields the LastSeenUpdater; its factory also injects the same type into AppLifecycleObserver.
    */
   private final Provider lastSeenUpdaterProvider;
   private final Provider registerLocalRemindersTaskProvider;

   /**
    * Only keeps the providers; none is called or checked until get().
    */
   public AppStateHandlerFactory(Provider firebaseProvider, Provider userKeyProvider, Provider notificationSynchronizerProvider, Provider premiumRepositoryProvider, Provider workerSchedulerProvider, Provider remoteConfigProvider, Provider handleTimeZoneChangeProvider, Provider notificationChannelsProvider, Provider fcmTokenRegistrarProvider, Provider inAppReviewManagerProvider, Provider dailySessionRepositoryProvider, Provider userStreamProvider, Provider lastSeenUpdaterProvider, Provider registerLocalRemindersTaskProvider) {
      this.firebaseProvider = firebaseProvider;
      this.userKeyProvider = userKeyProvider;
      this.notificationSynchronizerProvider = notificationSynchronizerProvider;
      this.premiumRepositoryProvider = premiumRepositoryProvider;
      this.workerSchedulerProvider = workerSchedulerProvider;
      this.remoteConfigProvider = remoteConfigProvider;
      this.handleTimeZoneChangeProvider = handleTimeZoneChangeProvider;
      this.notificationChannelsProvider = notificationChannelsProvider;
      this.fcmTokenRegistrarProvider = fcmTokenRegistrarProvider;
      this.inAppReviewManagerProvider = inAppReviewManagerProvider;
      this.dailySessionRepositoryProvider = dailySessionRepositoryProvider;
      this.userStreamProvider = userStreamProvider;
      this.lastSeenUpdaterProvider = lastSeenUpdaterProvider;
      this.registerLocalRemindersTaskProvider = registerLocalRemindersTaskProvider;
   }

   /**
    * Equivalent to the constructor. All fourteen parameters share the Provider type, so swapped
    * arguments compile and fail only at a cast in get(), or pass unnoticed when two providers
    * yield the same type.
    */
   public static AppStateHandlerFactory create(Provider firebaseProvider, Provider userKeyProvider, Provider notificationSynchronizerProvider, Provider premiumRepositoryProvider, Provider workerSchedulerProvider, Provider remoteConfigProvider, Provider handleTimeZoneChangeProvider, Provider notificationChannelsProvider, Provider fcmTokenRegistrarProvider, Provider inAppReviewManagerProvider, Provider dailySessionRepositoryProvider, Provider userStreamProvider, Provider lastSeenUpdaterProvider, Provider registerLocalRemindersTaskProvider) {
      return new AppStateHandlerFactory(firebaseProvider, userKeyProvider, notificationSynchronizerProvider, premiumRepositoryProvider, workerSchedulerProvider, remoteConfigProvider, handleTimeZoneChangeProvider, notificationChannelsProvider, fcmTokenRegistrarProvider, inAppReviewManagerProvider, dailySessionRepositoryProvider, userStreamProvider, lastSeenUpdaterProvider, registerLocalRemindersTaskProvider);
   }

   /**
    * Lets callers construct a UserAuthHandler from resolved objects, bypassing the providers.
    * Parameter order must match the constructor exactly.
    */
   public static UserAuthHandler newInstance(c_2 firebaseDatabase, AnalyticsUserProperties userKeyProvider, NotificationTopicsSynchronizer notificationSynchronizer, PremiumAccessRepository premiumRepository, BackgroundJobScheduler workerScheduler, RemoteConfigStore remoteConfig, TimeZoneChangeUseCase handleTimeZoneChange, NotificationChannelSetup notificationChannels, FcmRegistrar fcmTokenRegistrar, InAppReviewManager inAppReviewManager, DailyTorronoRepository dailySessionRepository, Observable userStream, LastSeenUpdater lastSeenUpdater, RegisterLocalRemindersTask registerLocalRemindersTask) {
      return new UserAuthHandler(firebaseDatabase, userKeyProvider, notificationSynchronizer, premiumRepository, workerScheduler, remoteConfig, handleTimeZoneChange, notificationChannels, fcmTokenRegistrar, inAppReviewManager, dailySessionRepository, userStream, lastSeenUpdater, registerLocalRemindersTask);
   }

   @Override
   public UserAuthHandler get() {
      // Resolves the fourteen providers left to right on each call and returns a new
      // UserAuthHandler. A provider that yields another type throws ClassCastException at its
      // cast, and the handler is not built.
      return newInstance((c_2)this.firebaseProvider.get(), (AnalyticsUserProperties)this.userKeyProvider.get(), (NotificationTopicsSynchronizer)this.notificationSynchronizerProvider.get(), (PremiumAccessRepository)this.premiumRepositoryProvider.get(), (BackgroundJobScheduler)this.workerSchedulerProvider.get(), (RemoteConfigStore)this.remoteConfigProvider.get(), (TimeZoneChangeUseCase)this.handleTimeZoneChangeProvider.get(), (NotificationChannelSetup)this.notificationChannelsProvider.get(), (FcmRegistrar)this.fcmTokenRegistrarProvider.get(), (InAppReviewManager)this.inAppReviewManagerProvider.get(), (DailyTorronoRepository)this.dailySessionRepositoryProvider.get(), (Observable)this.userStreamProvider.get(), (LastSeenUpdater)this.lastSeenUpdaterProvider.get(), (RegisterLocalRemindersTask)this.registerLocalRemindersTaskProvider.get());
   }
}
