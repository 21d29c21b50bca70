package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics2.AnalyticsModule;
import app.analytics2.MixpanelFactory;
import app.analytics2.MixpanelIdentityFactory;
import app.billing.BillingClient2;
import app.analytics.AnalyticsUserPropertiesProvider;
import app.common.BuildType;
import app.crash.CrashLoggerProvider;
import app.error.ReporterProvider;
import app.googlefit.WorkerFactory;
import app.image.ImageAttachmentPresenterFactory;
import app.image.ImageFileManagerFactory;
import app.image.ImageGalleryFactory;
import app.image.ImageSourceFactory;
import app.inject.ContextServiceFactory;
import app.logging.CrashlyticsLoggerProvider;
import app.remoteconfig.ConfigModule;
import app.remoteconfig.ConfigModuleProvideConfigsFactory;
import app.remoteconfig.ConfigsFactory;
import app.storage.module.AppDatabaseFactory;
import app.storage.module.StorageModule;

import callback.ResultCallback;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrono.app.auth.providers.facebook.FacebookSignInSession;
import com.torrono.app.auth.providers.facebook.FacebookSignInSessionFactory;
import com.torrono.app.auth.providers.google.GoogleSignInHandlerFactory;
import com.torrono.app.common.presentation.view.BaseActivity;
import com.torrono.app.common.presentation.view.BaseActivityInjector;
import com.torrono.app.common.presentation.view.BaseApplication;
import com.torrono.app.common.presentation.view.BaseApplicationInjector;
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

    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<BuildType> buildTypeProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<ResultCallback> resultCallbackProvider;
    private Provider crashlyticsProvider;
    private Provider firebaseRemoteConfigProvider;
    private Provider remoteConfigStoreProvider;
    private Provider analyticsUserPropertiesProvider;
    private Provider mixpanelProvider;
    private Provider mixpanelIdentityProvider;
    private Provider selnodexProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<BillingClient2> billingClientProvider;
    private Provider<FacebookSignInSession> facebookSignInSessionProvider;
    private Provider<app.events.EventListener> eventLoggerProvider;
    // part launch_auth_onboarding
    private Provider<app.auth2.AuthEventBus> authEventBusProvider;
    private Provider<com.torrono.app.auth.providers.google.GoogleSignInSession> googleSignInSessionProvider;
    private Provider<app.auth2.Authenticator> authenticatorProvider;
    private Provider<app.user.tasks.UserRoleResolver> pinCodeResolverProvider;
    private Provider<app.pincode2.PinCodeLockState> pinCodeLockStateProvider;
    private Provider<app.user.tasks.UserSessionTracker> pinCodeWriterProvider;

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
        analyticsUserPropertiesProvider = MemoizedProvider.wrap(AnalyticsUserPropertiesProvider.create(crashlyticsProvider,
                firebaseAnalyticsProvider, mixpanelProvider, AppsFlyerLib::getInstance, selnodexProvider));
        // The Play Store's billing service is not here: its stand-in answers (stubs/playstore).
        billingClientProvider = MemoizedProvider.wrap(PlayStoreBilling::new);
        facebookSignInSessionProvider = MemoizedProvider.wrap(FacebookSignInSessionFactory.getInstance());
        // The app's event logger: Firebase Analytics and Mixpanel together (the widgets and the paywall log through it).
        eventLoggerProvider = MemoizedProvider.wrap(app.analytics.CompositeEventLoggerProvider.create(new app.analytics.CompositeEventLoggerFactory(),
                analytics.FirebaseAnalyticsTrackerFactory.of(firebaseAnalyticsProvider), app.analytics2.MixpanelEventTrackerFactory.create(mixpanelProvider)));
        // part launch_auth_onboarding: one auth event bus for the app (the auth screens post to it)
        authEventBusProvider = MemoizedProvider.wrap(app.auth2.AuthEventBusProvider.getInstance());
        // The Google sign-in session: one for the app, like Facebook's (the activity attaches it, the view model signs in through it).
        googleSignInSessionProvider = MemoizedProvider.wrap(com.torrono.app.auth.providers.google.GoogleSignInSessionFactory.getInstance());
        // The Authenticator: email, Google and Facebook sign-in over the Firebase Auth repository, with the
        // sign-in completion and account setup that follow each of them.
        Provider database = MemoizedProvider.wrap(firebaseModule::database);
        Provider preferences = SharedPreferencesFactory.create(systemServiceModule, contextProvider);
        Provider authRepository = MemoizedProvider.wrap(app.auth2.RepositoryProvider.create(new app.auth2.AuthModule(),
                app.auth3.FirebaseAuthSourceFactory.create(FirebaseAuthFactory.create(firebaseModule))));
        Provider postAuthHook = app.auth4.PostAuthHookFactory.create(remoteConfigStoreProvider);
        Provider consent = app.option.ConsentUseCaseFactory.create(app.auth2.SessionKt::observeSession, app.option.ConsentRepositoryFactory.create(database));
        Provider signInCompletion = app.auth4.SignInCompletionFactory.create(postAuthHook, consent);
        Provider languageChange = app.user.tasks.LanguageChangeUseCaseFactory.create(app.user.MonitorCurrentUserTaskFactory.create(authRepository),
                app.settings.firebase2.FirebaseUserSettingsRepositoryFactory.create(database,
                        app.settings.firebase.NotificationsSettingMapperProvider.create(app.firebase.FirebaseTimeMapper::new)),
                app.language2.LanguagePreferences_Factory.create(preferences), analyticsUserPropertiesProvider);
        Provider accountSetup = app.auth4.AccountSetupFactory.create(eventLoggerProvider, languageChange, consent, analyticsUserPropertiesProvider,
                postAuthHook, app.onboarding3.OnboardingStorageProvider.of(preferences), app.onboarding.OnboardingViewModelProvider.create(
                        app.auth2.SessionKt::observeSession, app.onboarding.OnboardingRepositoryProvider.create(database)));
        Provider emailAuthenticator = () -> new app.wiring.EmailAuthController(
                app.auth.SignUpWithEmailUseCaseProvider.create(app.auth.CreateUserFromEmailUseCaseProvider.create(authRepository, postAuthHook), accountSetup).get(),
                app.auth.SignInWithEmailUseCaseProvider.create(authRepository, signInCompletion).get());
        authenticatorProvider = app.auth2.AuthenticatorProvider.create(new app.auth2.AuthModule(), app.auth2.CompositeAuthenticatorProvider.create(emailAuthenticator,
                com.torrono.app.auth.providers.google.GoogleAuthFlowFactory.create(googleSignInSessionProvider, authRepository, postAuthHook, accountSetup, signInCompletion),
                com.torrono.app.auth.providers.facebook.FacebookAuthFlowFactory.create(facebookSignInSessionProvider, authRepository, postAuthHook, accountSetup, signInCompletion),
                app.auth.EmailUserObserverProvider.create(authRepository), resultCallbackProvider));
        // The PIN code: read and written in the user settings of a user with premium access (one lock state for the app).
        Provider userSettings = app.settings.firebase2.FirebaseUserSettingsRepositoryFactory.create(database,
                app.settings.firebase.NotificationsSettingMapperProvider.create(app.firebase.FirebaseTimeMapper::new));
        Provider premiumAccess = MemoizedProvider.wrap(() -> {
            app.premium.PremiumAccessState state = new app.premium.PremiumAccessState(new app.user3.UserIdStream(app.auth2.SessionKt.observeSession(),
                    new auth.repository.FirebaseAuthRepository((com.google.firebase.database.FirebaseDatabase) database.get(),
                            (com.google.firebase.auth.FirebaseAuth) FirebaseAuthFactory.create(firebaseModule).get(), new mapper.UserMapper())));
            state.resubscribe(); // what payments' AppMonitors (not in yet) does for the app's monitors at start
            return state;
        });
        Provider currentUser = app.user.MonitorCurrentUserTaskFactory.create(authRepository);
        pinCodeResolverProvider = app.user.tasks.UserRoleResolverFactory.create(
                () -> app.ui.extensions.RxExtensionsKt.toV2Observable2(((app.user.MonitorCurrentUserTask) currentUser.get()).monitor()).map(app.common.ResultUtilsKt::success),
                () -> ((app.premium.PremiumAccessState) premiumAccess.get()).getDistinctStream(), userSettings);
        pinCodeLockStateProvider = MemoizedProvider.wrap(app.pincode2.PinCodeLockStateProvider.create(pinCodeResolverProvider));
        pinCodeWriterProvider = () -> new app.user.tasks.UserSessionTracker((app.user.MonitorCurrentUserTask) currentUser.get(),
                (timezone.TimeZoneApi) userSettings.get(), eventLoggerProvider.get());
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

    // part settings_notifications_background
    @Override
    public void injectImageDeleteJob(com.torrono.app.background.data.jobs.ImageDeleteJob instance) {
        jobs.injection.ImageDeleteJobInjector.injectRemoteService(instance, ImageFileManagerFactory.create(contextProvider, resultCallbackProvider).get());
        jobs.injection.ImageDeleteJobInjector.injectLocalStore(instance, resultCallbackProvider.get());
    }

    @Override
    public void injectRemoteConfigSyncJob(com.torrono.app.background.data.jobs.RemoteConfigSyncJob instance) {
        jobs.injection.RemoteConfigSyncJobInjector.injectRemoteService(instance, (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get());
        jobs.injection.RemoteConfigSyncJobInjector.injectLocalStore(instance, resultCallbackProvider.get());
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

        // part launch_auth_onboarding
        @Override
        public com.torrono.app.auth.providers.google.GoogleSignInSession getGoogleAuthProvider() {
            return googleSignInSessionProvider.get();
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

        // part settings_notifications_background
        @Override
        public void inject(app.notifications2.ReminderSettingsController controller) {
            timezone.TimeZoneApi userSettings = new app.settings.firebase2.FirebaseUserSettingsRepository(
                    com.google.firebase.database.FirebaseDatabase.getInstance(),
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            app.notifications2.PresenterInjector.injectPresenter(controller, new app.remindersettings.PageState(
                    new app.dailyreminder.DailyNotificationObserver(app.auth2.SessionKt.observeSession(), userSettings),
                    new app.dailyreminder.DailyNotificationUpdater(new app.auth3.FirebaseAuthRepository(
                            com.google.firebase.auth.FirebaseAuth.getInstance()), userSettings)));
        }

        // part payments
        @Override
        public void inject(paywall2.TrialTimelineController controller) {
            paywall2.TrialTimelineInjector.injectEventLogger(controller, eventLoggerProvider.get());
        }

        // part tracking_mood_lifewheel_insights
        @Override
        public void inject(app.picker.CalraLiaController controller) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.mood.firebase.FirebaseMoodRepository moods = new app.mood.firebase.FirebaseMoodRepository(database,
                    new app.mood.mapping.CalraLiaMapper(new app.mood.mapping.MoodTagMapper()), new app.mood.mapping.MoodTagMapper());
            app.user.MonitorCurrentUserTask currentUser = new app.user.MonitorCurrentUserTask(
                    new app.auth3.FirebaseAuthRepository(com.google.firebase.auth.FirebaseAuth.getInstance()));
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.mood.usecase.MonitorMoodTagsLanguageTask language = new app.mood.usecase.MonitorMoodTagsLanguageTask(userSettings(database, session), languages(database));
            app.data.di.RepositoryModule repositoryModule = new app.data.di.RepositoryModule();
            app.picker.PickerBinder.setPrimaryListener(controller, resultCallbackProvider.get());
            app.picker.PickerBinder.setSecondaryListener(controller, new app.picker.CalraLiaPresenter(
                    new app.mood.usecase.ObserveAssessmentUseCase(app.ui.extensions.RxExtensionsKt.toV2Observable2(currentUser.monitor())
                            .map(app.common.ResultUtilsKt::success), moods, language),
                    repositoryModule.provideProgressStream(new app.mood.usecase.MoodTagsViewModel(new app.mood.usecase.ObserveMoodTagsUseCase(moods, language))),
                    new app.mood.usecase.SubmitAssessmentUseCase(new auth.repository.FirebaseAuthRepository(database,
                            com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper()), moods, eventLoggerProvider.get()),
                    new app.mood.usecase.UpdateAssessmentUseCase(currentUser, moods),
                    new app.mood.usecase.DeleteAssessmentUseCase(currentUser, moods),
                    new app.review.TwoHighMoodChecker(repositoryModule.provideFirstOrError(repositoryModule.provideMonitorStream(
                            new assessments.AssessmentsStore(new assessments.AssessmentsStoreBuilder(session, language, moods))))),
                    new app.review.ReviewEventSubject(),
                    new app.flow2.CancelHandler(controllerModule.view()),
                    eventLoggerProvider.get(),
                    resultCallbackProvider.get()));
        }

        private com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages(com.google.firebase.database.FirebaseDatabase database) {
            return new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(database, new app.localization.data.LanguageMapper());
        }

        /** The signed-in user's settings: the language stored under user-settings (English when none), loaded. */
        private io.reactivex.Observable userSettings(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            app.settings.firebase2.FirebaseUserSettingsRepository settings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            return app.auth2.SessionKt.withUser(session, scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    settings.fetchTimeZone(((app.auth2.UserScope) scope).getUserId()).map(id -> id != null ? id : "en")
                            .switchMap(id -> languages(database).loadById((String) id)).map(language -> new timezone.TimezoneSettings((app.common.Language) language))));
        }

        // part home_shell
        @Override
        public app.helpcenter.HelpCenterComponent.HelpCenterBuilder getQuizComponent() {
            return new app.helpcenter.HelpCenterComponent.HelpCenterBuilder() {
                private app.helpcenter.HelpCenterArgs args;

                @Override
                public app.helpcenter.HelpCenterComponent.HelpCenterBuilder args(app.helpcenter.HelpCenterArgs args) {
                    this.args = (app.helpcenter.HelpCenterArgs) Preconditions.requireNonNull(args);
                    return this;
                }

                @Override
                public app.helpcenter.HelpCenterComponent build() {
                    Preconditions.requireSet(args, app.helpcenter.HelpCenterArgs.class);
                    return controller -> {
                        app.helpcenter.HelpCenterMembersInjector.injectRouter(controller, deepLinkNavigator());
                        app.helpcenter.HelpCenterMembersInjector.injectEvents(controller,
                                (javax.inject.Provider) () -> new com.torrono.app.helpcenter.HelpCenterViewModel(args.getConfig()));
                    };
                }
            };
        }

        @Override
        public app.home2.HomeComponent.Builder plusStatsComponent() {
            return new app.home2.HomeComponent.Builder() {
                private app.home2.HomeModule module;

                @Override
                public app.home2.HomeComponent.Builder module(app.home2.HomeModule module) {
                    this.module = (app.home2.HomeModule) Preconditions.requireNonNull(module);
                    return this;
                }

                @Override
                public app.home2.HomeComponent build() {
                    Preconditions.requireSet(module, app.home2.HomeModule.class);
                    return controller -> {
                        app.deeplink.DeepLinkNavigator deepLinkNavigator = deepLinkNavigator();
                        app.home2.HomeInjector.setDeepLinkNavigator(controller, deepLinkNavigator);
                        app.home2.HomeInjector.setEventLogger(controller, eventLoggerProvider.get());
                    };
                }
            };
        }

        /** The navigator over the controller's activity (the activity is a DeepLinkSource). */
        private app.deeplink.DeepLinkNavigator deepLinkNavigator() {
            return new app.deeplink.DeepLinkNavigator(controllerModule.controller().getActivity());
        }

        // part launch_auth_onboarding
        @Override
        public void inject(app.auth.ui.AuthController controller) {
            app.auth.ui.AuthControllerInjector.setAuthState(controller, authEventBusProvider.get());
            app.auth.ui.AuthControllerInjector.setAuthenticator(controller, authenticatorProvider.get());
        }

        @Override
        public void inject(app.injection.ValidatePinCodeController controller) {
            app.injection.ProfileInjector.setSession(controller, new app.flow.PinCodeLockPresenter(contextProvider.get(),
                    new app.user.tasks.PinCodeMatchChecker(pinCodeResolverProvider.get()), pinCodeLockStateProvider.get(), eventLoggerProvider.get()));
        }

        @Override
        public void inject(app.injection.ChangePinCodeController controller) {
            app.injection.SessionInjector.setSession(controller, new app.flow.PinCodeSetupPresenter(contextProvider.get(),
                    pinCodeResolverProvider.get(), pinCodeWriterProvider.get(), eventLoggerProvider.get()));
        }
    }
}
