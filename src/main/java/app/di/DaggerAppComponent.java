package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics2.AnalyticsModule;
import app.analytics2.MixpanelFactory;
import app.analytics2.MixpanelIdentityFactory;
import app.billing.BillingClient2;
import app.auth.ui.AuthController;
import app.auth.ui.AuthControllerInjector;
import app.auth2.AuthEventBus;
import app.auth2.AuthEventBusProvider;
import app.billing2.ActivityPresenterFactory;
import app.billing2.ConfigInitializer;
import app.billing2.InitialLaunchStoreFactory;
import app.billing2.SessionHandlerFactory;
import app.analytics.AnalyticsUserPropertiesProvider;
import app.common.BuildType;
import app.crash.CrashLoggerProvider;
import app.deeplink.DeepLinkFactory;
import app.error.ReporterProvider;
import app.googlefit.WorkerFactory;
import app.image.ImageAttachmentPresenterFactory;
import app.image.ImageFileManagerFactory;
import app.image.ImageGalleryFactory;
import app.image.ImageSourceFactory;
import app.inject.ContextServiceFactory;
import app.launch.LaunchArgs;
import app.logging.CrashlyticsLoggerProvider;
import app.remoteconfig.ConfigModule;
import app.remoteconfig.ConfigModuleProvideConfigsFactory;
import app.remoteconfig.ConfigsFactory;
import app.remoteconfig.FirebaseRemoteConfigValuesFactory;
import app.review.ReviewPromptViewModelFactory;
import app.storage.module.AppDatabaseFactory;
import app.storage.module.FeatureStoreFactory;
import app.storage.module.StorageModule;

import callback.ResultCallback;

import com.appsflyer.AppsFlyerLib;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrono.app.auth.providers.facebook.FacebookSignInSession;
import com.torrono.app.auth.providers.facebook.FacebookSignInSessionFactory;
import com.torrono.app.auth.providers.google.GoogleSignInHandlerFactory;
import com.torrono.app.auth.providers.google.GoogleSignInSession;
import com.torrono.app.auth.providers.google.GoogleSignInSessionFactory;
import com.torrono.app.common.presentation.view.BaseActivity;
import com.torrono.app.common.presentation.view.BaseActivityInjector;
import com.torrono.app.common.presentation.view.BaseApplication;
import com.torrono.app.common.presentation.view.BaseApplicationInjector;
import com.torrono.app.main.MainActivity;
import com.torrono.app.main.MainActivityInjector;
import com.torrono.app.route.launch.DeepLinkNavigatorProviderFactory;
import com.torrono.app.storage.room.AppDatabase;

import di.internal.MemoizedProvider;
import di.internal.Preconditions;

import javax.inject.Provider;

import playstore.PlayStoreBilling;

/**
 * The dependency graph, written by hand in the form of the generated factories beside it (there are no Dagger
 * annotations to generate it from). builder().applicationModule(new ApplicationModule(app)).build() gives the
 * application level; getActivityBuilder() the level of one activity. Singletons are memoized; the rest is made anew
 * on each get(). Each part wires its own classes here.
 */
public final class DaggerAppComponent implements AppInjector {
    private final ApplicationModule applicationModule;
    private final FirebaseModule firebaseModule = new FirebaseModule();
    private final AnalyticsModule analyticsModule = new AnalyticsModule();
    private final LoggingModule loggingModule = new LoggingModule();
    private final StorageModule storageModule = new StorageModule();
    private final SystemServiceModule systemServiceModule = new SystemServiceModule();
    private final ConfigModule configModule = new ConfigModule();
    private final RepositoryModule2 repositoryModule2 = new RepositoryModule2();

    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<BuildType> buildTypeProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<ResultCallback> resultCallbackProvider;
    private Provider crashlyticsProvider;
    private Provider firebaseRemoteConfigProvider;
    private Provider remoteConfigStoreProvider;
    private Provider remoteConfigValuesProvider;
    private Provider analyticsUserPropertiesProvider;
    private Provider<ConfigInitializer> configInitializerProvider;
    private Provider<AuthEventBus> authEventBusProvider;
    private Provider mixpanelProvider;
    private Provider mixpanelIdentityProvider;
    private Provider selnodexProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<BillingClient2> billingClientProvider;
    private Provider<FacebookSignInSession> facebookSignInSessionProvider;
    private Provider<GoogleSignInSession> googleSignInSessionProvider;
    private Provider<app.events.EventListener> eventLoggerProvider;

    private DaggerAppComponent(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize() {
        applicationProvider = ApplicationFactory.create(applicationModule);
        contextProvider = ContextFactory.create(applicationModule);
        buildTypeProvider = ConfigFactory.create(applicationModule);
        firebaseAnalyticsProvider = MemoizedProvider.wrap(FirebaseAnalyticsFactory.create(firebaseModule, contextProvider));
        crashlyticsProvider = MemoizedProvider.wrap(CrashlyticsFactory.create(firebaseModule));
        resultCallbackProvider = MemoizedProvider.wrap(LoggerFactory.create(loggingModule, CrashLoggerProvider.getInstance(),
                CrashlyticsLoggerProvider.of(crashlyticsProvider), ReporterProvider.getInstance()));
        mixpanelProvider = MemoizedProvider.wrap(MixpanelFactory.create(analyticsModule, applicationProvider));
        mixpanelIdentityProvider = MemoizedProvider.wrap(MixpanelIdentityFactory.create(mixpanelProvider));
        selnodexProvider = MemoizedProvider.wrap(ContextServiceFactory.create(contextProvider));
        appDatabaseProvider = MemoizedProvider.wrap(AppDatabaseFactory.create(storageModule, contextProvider));
        firebaseRemoteConfigProvider = MemoizedProvider.wrap(RemoteConfigFactory.create(firebaseModule, buildTypeProvider));
        remoteConfigStoreProvider = MemoizedProvider.wrap(ConfigModuleProvideConfigsFactory.create(configModule,
                ConfigsFactory.create(buildTypeProvider, firebaseRemoteConfigProvider, resultCallbackProvider)));
        remoteConfigValuesProvider = MemoizedProvider.wrap(RemoteConfigValuesFactory.create(repositoryModule2,
                FirebaseRemoteConfigValuesFactory.create(firebaseRemoteConfigProvider)));
        analyticsUserPropertiesProvider = MemoizedProvider.wrap(AnalyticsUserPropertiesProvider.create(crashlyticsProvider,
                firebaseAnalyticsProvider, mixpanelProvider, AppsFlyerLib::getInstance, selnodexProvider));
        configInitializerProvider = SessionHandlerFactory.create(
                InitialLaunchStoreFactory.create(SharedPreferencesFactory.create(systemServiceModule, contextProvider)),
                remoteConfigStoreProvider, remoteConfigValuesProvider, analyticsUserPropertiesProvider);
        authEventBusProvider = MemoizedProvider.wrap(AuthEventBusProvider.getInstance());
        // The Play Store's billing service is not here: its stand-in answers (stubs/playstore).
        billingClientProvider = MemoizedProvider.wrap(PlayStoreBilling::new);
        facebookSignInSessionProvider = MemoizedProvider.wrap(FacebookSignInSessionFactory.getInstance());
        googleSignInSessionProvider = MemoizedProvider.wrap(GoogleSignInSessionFactory.getInstance());
        // The app's event logger: Firebase Analytics and Mixpanel together (the widgets and the paywall log through it).
        eventLoggerProvider = MemoizedProvider.wrap(app.analytics.CompositeEventLoggerProvider.create(new app.analytics.CompositeEventLoggerFactory(),
                analytics.FirebaseAnalyticsTrackerFactory.of(firebaseAnalyticsProvider), app.analytics2.MixpanelEventTrackerFactory.create(mixpanelProvider)));
    }

    @Override
    public AppComponent.ComponentBuilder getActivityBuilder() {
        return new ActivityComponentBuilder();
    }

    @Override
    public void injectApplication(BaseApplication instance) {
        BaseApplicationInjector.injectRxJavaErrorHandler(instance, new logging.RxJavaErrorHandler(resultCallbackProvider.get()));
        BaseApplicationInjector.injectMixpanelIntegration(instance, (app.analytics2.MixpanelIdentity) mixpanelIdentityProvider.get());
        BaseApplicationInjector.injectAppsFlyerIntegration(instance, new app.appsflyer.AppsFlyerIntegration(contextProvider.get()));
        BaseApplicationInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseApplicationInjector.injectSelnodexIntegration(instance, (app.inject.SelnodexManager) selnodexProvider.get());
    }

    // The components that Android starts itself are wired by their parts.

    @Override
    public void injectAppNotificationBootReceiver(com.torrono.app.notification.reminder.AppNotificationBootBroadcastReceiver receiver) {
    }

    @Override
    public void injectAppNotificationReceiver(com.torrono.app.notification.reminder.AppNotificationBroadcastReceiver receiver) {
    }

    @Override
    public void injectDayPlanWidget(com.torrono.app.widget.presentation.DayPlanWidget widget) {
        app.dayplan.widget.DayPlanWidgetInjector.injectMoodRepository(widget, eventLoggerProvider.get());
        // Its check-in use cases (goals_data's TaskCompletionHandler, app.todo.TaskCompletionService) come with their graphs.
    }

    @Override
    public void injectDayPlanWidgetService(com.torrono.app.widget.presentation.DayPlanWidgetService service) {
        app.dayplan.widget.DayPlanWidgetServiceInjector.injectCrashLogger(service, resultCallbackProvider.get());
        // Its DayOverviewProvider (app.melrerio) comes with the day-plan graph (goals, todo tasks, day plans, journal).
    }

    @Override
    public void injectGoalSyncJob(com.torrono.app.background.data.jobs.GoalSyncJob job) {
    }

    @Override
    public void injectImageDeleteJob(com.torrono.app.background.data.jobs.ImageDeleteJob job) {
    }

    @Override
    public void injectMediaService(com.torrono.app.audio.presentation.TorronoContentMediaService service) {
    }

    @Override
    public void injectCalraLiaWidget(com.torrono.app.widget.presentation.CalraLiaWidget widget) {
        app.dayplan.widget.CalraLiaWidgetInjector.injectMoodRepository(widget, eventLoggerProvider.get());
    }

    @Override
    public void injectRemoteConfigSyncJob(com.torrono.app.background.data.jobs.RemoteConfigSyncJob job) {
    }

    @Override
    public void injectScheduledNotificationReceiver(com.torrono.app.notification.schedule.ScheduledNotificationReceiver receiver) {
    }

    @Override
    public void injectSyncGoogleFitDataWorker(com.torrono.app.integrations.googlefit.SyncGoogleFitDataWorker worker) {
    }

    @Override
    public void injectSyncLocalAppNotificationsWorker(com.torrono.app.notification.reminder.SyncLocalAppNotificationsWorker worker) {
    }

    @Override
    public void injectSyncNotificationsJob(com.torrono.app.background.data.jobs.SyncNotificationsJob job) {
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = (ApplicationModule) Preconditions.requireNonNull(applicationModule);
            return this;
        }

        public AppInjector build() {
            Preconditions.requireSet(applicationModule, ApplicationModule.class);
            return new DaggerAppComponent(applicationModule);
        }
    }

    private final class ActivityComponentBuilder implements AppComponent.ComponentBuilder {
        private ActivityModule activityModule;

        @Override
        public AppComponent.ComponentBuilder setActivityModule(ActivityModule activityModule) {
            this.activityModule = (ActivityModule) Preconditions.requireNonNull(activityModule);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.requireSet(activityModule, ActivityModule.class);
            return new ActivityComponentImpl(activityModule);
        }
    }

    /** The level of one activity. */
    private final class ActivityComponentImpl implements AppComponent {
        private final Provider<Activity> activityProvider;
        private final Provider<AppCompatActivity> appCompatActivityProvider;

        private ActivityComponentImpl(ActivityModule activityModule) {
            activityProvider = ActivityFactory.create(activityModule);
            appCompatActivityProvider = AppCompatActivityFactory.create(activityModule);
        }

        @Override
        public FacebookSignInSession getFacebookAuthProvider() {
            return facebookSignInSessionProvider.get();
        }

        @Override
        public GoogleSignInSession getGoogleAuthProvider() {
            return googleSignInSessionProvider.get();
        }

        /** The startup task that MainActivity runs before it reads its intent. */
        @Override
        public ConfigInitializer getCoreRepository() {
            return configInitializerProvider.get();
        }

        @Override
        public MainActivityInjector.MainActivityInjectorBuilder getMainActivityBuilder() {
            return new MainActivityInjectorBuilder(this);
        }

        @Override
        public AppComponent2.Builder getFeatureBuilder() {
            return new ControllerComponentBuilder();
        }

        @Override
        public void injectActivity(BaseActivity instance) {
            BaseActivityInjector.injectGoogleSignInHandler(instance, GoogleSignInHandlerFactory.createHandler(contextProvider.get()));
            BaseActivityInjector.injectFacebookAuthentication(instance, facebookSignInSessionProvider.get());
            BaseActivityInjector.injectGoogleFitPermissionsHandler(instance, WorkerFactory.newInstance(appCompatActivityProvider.get()));
            BaseActivityInjector.injectPhotoPicker(instance, ImageAttachmentPresenterFactory.provide(activityProvider.get(),
                    ImageFileManagerFactory.create(contextProvider, resultCallbackProvider).get(), ImageGalleryFactory.create(),
                    ImageSourceFactory.create(), resultCallbackProvider.get()));
            BaseActivityInjector.injectDatabase(instance, appDatabaseProvider.get());
        }
    }

    private final class ControllerComponentBuilder implements AppComponent2.Builder {
        private ControllerModule controllerModule;

        @Override
        public AppComponent2.Builder controllerModule(ControllerModule controllerModule) {
            this.controllerModule = (ControllerModule) Preconditions.requireNonNull(controllerModule);
            return this;
        }

        @Override
        public AppComponent2 build() {
            Preconditions.requireSet(controllerModule, ControllerModule.class);
            return new ControllerComponentImpl(controllerModule);
        }
    }

    /** The level of one controller (screen). Each part adds its controllers. */
    private final class ControllerComponentImpl implements AppComponent2 {
        private final ControllerModule controllerModule;

        private ControllerComponentImpl(ControllerModule controllerModule) {
            this.controllerModule = controllerModule;
        }

        @Override
        public void inject(AuthController controller) {
            AuthControllerInjector.setAuthState(controller, authEventBusProvider.get());
            // The Authenticator (app.auth2.AuthenticatorProvider over CompositeAuthenticatorProvider) comes with the
            // auth flow's part: its graph reaches the settings, mood and onboarding data.
        }

        @Override
        public paywall2.PaywallComponent.Builder detailComponentFactory() {
            return new PaywallComponentBuilder();
        }

        @Override
        public void inject(paywall2.TrialTimelineController controller) {
            paywall2.TrialTimelineInjector.injectEventLogger(controller, eventLoggerProvider.get());
        }

        /** The paywall host takes its fields through detailComponentFactory() (its launch source); here only the configs. */
        @Override
        public void inject(paywall2.Analytics controller) {
            paywall2.PaywallMembersInjector.injectRemoteConfigs(controller, (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get());
        }
    }

    private final class PaywallComponentBuilder implements paywall2.PaywallComponent.Builder {
        private paywall2.PaywallLaunchModule launchModule;

        @Override
        public paywall2.PaywallComponent.Builder launchSource(paywall2.PaywallLaunchModule module) {
            this.launchModule = (paywall2.PaywallLaunchModule) Preconditions.requireNonNull(module);
            return this;
        }

        @Override
        public paywall2.PaywallComponent build() {
            Preconditions.requireSet(launchModule, paywall2.PaywallLaunchModule.class);
            return new PaywallComponentImpl(launchModule);
        }
    }

    /** The paywall of one launch source. */
    private final class PaywallComponentImpl implements paywall2.PaywallComponent {
        private final paywall2.PaywallLaunchModule launchModule;

        private PaywallComponentImpl(paywall2.PaywallLaunchModule launchModule) {
            this.launchModule = launchModule;
        }

        @Override
        public void inject(paywall2.Analytics analytics) {
            paywall2.PaywallMembersInjector.injectRemoteConfigs(analytics, (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get());
            // launchProvider (paywall.PaywallViewModel over PaywallStreams, PurchaseManager and the PaywallLaunchTracker of
            // launchModule) comes with the paywall's files and launch_auth_onboarding's PaywallRecorder, still out.
        }
    }

    private final class MainActivityInjectorBuilder implements MainActivityInjector.MainActivityInjectorBuilder {
        private final ActivityComponentImpl activityComponent;
        private LaunchArgs launchArgs;

        private MainActivityInjectorBuilder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public MainActivityInjector.MainActivityInjectorBuilder module(LaunchArgs launchArgs) {
            this.launchArgs = (LaunchArgs) Preconditions.requireNonNull(launchArgs);
            return this;
        }

        @Override
        public MainActivityInjector build() {
            Preconditions.requireSet(launchArgs, LaunchArgs.class);
            return new MainActivityInjectorImpl(activityComponent, launchArgs);
        }
    }

    /** MainActivity's fields, through app.launch.MainActivityInjector's setters. */
    private final class MainActivityInjectorImpl implements MainActivityInjector {
        private final ActivityComponentImpl activityComponent;
        private final LaunchArgs launchArgs;

        private MainActivityInjectorImpl(ActivityComponentImpl activityComponent, LaunchArgs launchArgs) {
            this.activityComponent = activityComponent;
            this.launchArgs = launchArgs;
        }

        @Override
        public void inject(MainActivity instance) {
            app.launch.MainActivityInjector.injectCallbacks(instance,
                    ActivityPresenterFactory.newInstance(activityComponent.appCompatActivityProvider.get(), billingClientProvider.get()));
            app.launch.MainActivityInjector.injectReviewController(instance,
                    DeepLinkFactory.newInstance(activityComponent.activityProvider.get()));
            app.launch.MainActivityInjector.injectLaunchRouter(instance, DeepLinkNavigatorProviderFactory.newInstance(
                    DeepLinkFactory.newInstance(activityComponent.activityProvider.get()), resultCallbackProvider.get()));
            app.launch.MainActivityInjector.injectInAppReviewHandler(instance, ReviewPromptViewModelFactory.newInstance(
                    FeatureStoreFactory.provideFeatureStore(storageModule, appDatabaseProvider.get()),
                    ReviewManagerFactory.create(contextProvider.get())));
            // AppLifecycleObserver, AppPinCodeLockObserver and the providers of AppLaunchViewModel and AgendaViewModel
            // come with the parts whose data they watch (payments, settings, agenda, goals, journal, mood ...).
        }
    }
}
