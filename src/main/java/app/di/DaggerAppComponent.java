/*
 * Builds the app's object graph by hand at three levels: the application (this class, built
 * through Builder with an ApplicationModule), one activity (ActivityComponentImpl, from
 * getActivityBuilder) and one Conductor controller (ControllerComponentImpl, from
 * getFeatureBuilder). The constructor runs initialize() once to set up the application-level
 * Provider fields. Those wrapped in MemoizedProvider hand out one instance for the whole graph;
 * the others answer each get() from their factory. The inject methods and private builder methods
 * assemble repositories, use cases and view models anew on every call, and read the shared
 * providers for singletons such as the event logger, crash logger, billing client and premium
 * access state. Several monitors get resubscribe() called right after construction, before they
 * are handed on.
 */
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
public final class DaggerAppComponent implements AppInjector, injection.VideoDownloadServiceInjector {
    /**
     * Supplies the Application, Context and build type through the factories in initialize().
     * Builder refuses to build without it, so it is never null here.
     */
    private final ApplicationModule applicationModule;
    /**
     * The other application modules take no input, so they are created with the component. Besides
     * feeding factories, firebaseModule is called directly for database(), messaging() and
     * instanceId() in the methods below.
     */
    private final FirebaseModule firebaseModule = new FirebaseModule();
    private final AnalyticsModule analyticsModule = new AnalyticsModule();
    private final LoggingModule loggingModule = new LoggingModule();
    private final StorageModule storageModule = new StorageModule();
    private final SystemServiceModule systemServiceModule = new SystemServiceModule();
    private final ConfigModule configModule = new ConfigModule();

    /**
     * Each of these is set once in initialize(). Those wrapped in MemoizedProvider return one
     * instance for the life of the component; the rest return whatever their factory gives on each
     * get().
     */
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<BuildType> buildTypeProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<ResultCallback> resultCallbackProvider;
    /**
     * Raw Provider fields: their values are cast where they are used, as in (RemoteConfigStore)
     * remoteConfigStoreProvider.get(). A mismatch therefore shows only as a ClassCastException
     * when that line runs, not at compile time.
     */
    private Provider crashlyticsProvider;
    private Provider firebaseRemoteConfigProvider;
    private Provider remoteConfigStoreProvider;
    private Provider analyticsUserPropertiesProvider;
    private Provider mixpanelProvider;
    private Provider mixpanelIdentityProvider;
    /**
     * Built from the context and read back as a SelnodexManager by injectApplication and by the
     * paywall's PurchaseManager, so both get the one memoized instance.
     */
    private Provider selnodexProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    /**
     * One billing client for the graph. The billing gate, the product streams, purchase
     * revalidation, the lifecycle observer and the paywall's purchase manager all call get() on
     * this memoized provider and so talk to the same client.
     */
    private Provider<BillingClient2> billingClientProvider;
    private Provider<FacebookSignInSession> facebookSignInSessionProvider;
    /**
     * The app's event logger, memoized, so every screen, job and widget below logs through one
     * instance that feeds both Firebase Analytics and Mixpanel.
     */
    private Provider<app.events.EventListener> eventLoggerProvider;
    // part launch_auth_onboarding
    private Provider<app.auth2.AuthEventBus> authEventBusProvider;
    private Provider<com.torrono.app.auth.providers.google.GoogleSignInSession> googleSignInSessionProvider;
    /**
     * This provider is not wrapped in MemoizedProvider here. Each get() goes through
     * AuthenticatorProvider.create's provider, and AuthController injection calls it once per
     * controller.
     */
    private Provider<app.auth2.Authenticator> authenticatorProvider;
    /**
     * Typed UserRoleResolver and built over the current user, the premium stream and the user
     * settings. The PIN lock state, MainActivity's lock observer and both PIN screens read it.
     */
    private Provider<app.user.tasks.UserRoleResolver> pinCodeResolverProvider;
    private Provider<app.pincode2.PinCodeLockState> pinCodeLockStateProvider;
    /**
     * A provider lambda, so each get() builds a new UserSessionTracker; the PIN setup presenter in
     * ChangePinCodeController is the one reader.
     */
    private Provider<app.user.tasks.UserSessionTracker> pinCodeWriterProvider;
    private Provider<app.review.ReviewEventSubject> reviewEventSubjectProvider;
    private Provider<app.review.InAppReviewManager> inAppReviewManagerProvider;
    // part settings_notifications_background: the sign-out's auth repository and Facebook step (the settings screens sign out)
    private Provider<app.auth4.AuthRepository> authRepositoryProvider;
    /**
     * The Facebook auth flow that signOutUseCase reads. It is built by the same factory, with the
     * same inputs, as the flow inside the Authenticator.
     */
    private Provider<com.torrono.app.auth.providers.facebook.FacebookSignInViewModel> facebookSignInProvider;
    // the account settings screen's language change, premium access (also the mood statistics pages') and language cache
    private Provider languageChangeProvider;
    /**
     * Holds the memoized premium access provider from initialize(), so every get() returns one
     * PremiumAccessState. Account settings, mood statistics, the home shell and the goal gallery
     * all read this state.
     */
    private Provider premiumAccessProvider;
    /**
     * The SharedPreferences provider that AccountSettingsController's language monitor reads
     * through LanguagePreferences.
     */
    private Provider preferencesProvider;
    // part content_resources: the app's state (SubjectModule's relay, one for the app), fed by MainActivity's lifecycle observer
    final com.jakewharton.rxrelay2.Relay appStateRelay = SubjectFactory.subject(new SubjectModule());

    /**
     * Private, so only Builder.build() creates the component. initialize() runs here, so every
     * provider field is set before any inject or get method can be reached.
     */
    private DaggerAppComponent(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
        initialize();
    }

    /**
     * Entry point: builder().applicationModule(...).build(). A build without the module fails in
     * Preconditions.requireSet.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignment matters: each factory receives the provider objects held in the
     * fields at that moment. For example, contextProvider must exist before
     * firebaseAnalyticsProvider, and crashlyticsProvider before resultCallbackProvider; otherwise
     * those factories would be handed null.
     */
    private void initialize() {
        // These three read the ApplicationModule and are not memoized, so each get() asks the
        // module again.
        applicationProvider = ApplicationFactory.create(applicationModule);
        contextProvider = ContextFactory.create(applicationModule);
        buildTypeProvider = ConfigFactory.create(applicationModule);
        // MemoizedProvider.wrap makes a lazy singleton: the first get() builds the value and every
        // later get() returns it.
        firebaseAnalyticsProvider = MemoizedProvider.wrap(FirebaseAnalyticsFactory.create(firebaseModule, contextProvider));
        crashlyticsProvider = MemoizedProvider.wrap(CrashlyticsFactory.create(firebaseModule));
        // The crash logger shared by most classes below: one memoized instance over the crash
        // logger, Crashlytics and reporter providers. CrashlyticsLoggerProvider.of receives
        // crashlyticsProvider, which is why crashlyticsProvider is assigned first.
        resultCallbackProvider = MemoizedProvider.wrap(LoggerFactory.create(loggingModule, CrashLoggerProvider.getInstance(),
                CrashlyticsLoggerProvider.of(crashlyticsProvider), ReporterProvider.getInstance()));
        // Mixpanel comes first and its identity is built over it; injectApplication hands that
        // identity to the application.
        mixpanelProvider = MemoizedProvider.wrap(MixpanelFactory.create(analyticsModule, applicationProvider));
        mixpanelIdentityProvider = MemoizedProvider.wrap(MixpanelIdentityFactory.create(mixpanelProvider));
        // A memoized context service; injectApplication and the paywall's PurchaseManager both
        // read it as a SelnodexManager.
        selnodexProvider = MemoizedProvider.wrap(ContextServiceFactory.create(contextProvider));
        // One database for the app. The notification DAO, the in-app review DAO and the
        // launch-prompt DAO used below all come from this memoized instance.
        appDatabaseProvider = MemoizedProvider.wrap(AppDatabaseFactory.create(storageModule, contextProvider));
        // Remote config is built over the build type, and the store over the build type, that
        // remote config and the crash logger. The sync job, launch, onboarding, paywall and home
        // screens all receive this one store.
        firebaseRemoteConfigProvider = MemoizedProvider.wrap(RemoteConfigFactory.create(firebaseModule, buildTypeProvider));
        remoteConfigStoreProvider = MemoizedProvider.wrap(ConfigModuleProvideConfigsFactory.create(configModule,
                ConfigsFactory.create(buildTypeProvider, firebaseRemoteConfigProvider, resultCallbackProvider)));
        // User properties are built over Crashlytics, Firebase Analytics, Mixpanel, the context
        // service and AppsFlyerLib::getInstance. The last is passed as a provider, so the
        // AppsFlyer instance is fetched only when the factory asks for it.
        analyticsUserPropertiesProvider = MemoizedProvider.wrap(AnalyticsUserPropertiesProvider.create(crashlyticsProvider,
                firebaseAnalyticsProvider, mixpanelProvider, AppsFlyerLib::getInstance, selnodexProvider));
        // The Play Store's billing service is not here: its stand-in answers (stubs/playstore).
        billingClientProvider = MemoizedProvider.wrap(PlayStoreBilling::new);
        // One Facebook sign-in session for the app. Activity injection, getFacebookAuthProvider
        // and both Facebook auth flows receive this instance, so a sign-in the activity starts
        // completes in the session the flow reads.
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
        // SharedPreferences from the system service module, not wrapped in MemoizedProvider. It
        // feeds the language preferences, onboarding storage and preferencesProvider.
        Provider preferences = SharedPreferencesFactory.create(systemServiceModule, contextProvider);
        // One Firebase auth repository, memoized. User creation, email sign-in, the Google and
        // Facebook flows, the current-user monitor, the language change and sign-out all use it.
        Provider authRepository = MemoizedProvider.wrap(app.auth2.RepositoryProvider.create(new app.auth2.AuthModule(),
                app.auth3.FirebaseAuthSourceFactory.create(FirebaseAuthFactory.create(firebaseModule))));
        // The post-auth hook reads the remote config store. It goes to user creation, sign-in
        // completion, account setup and both social flows.
        Provider postAuthHook = app.auth4.PostAuthHookFactory.create(remoteConfigStoreProvider);
        // Consent takes the session as the method reference SessionKt::observeSession and a
        // consent repository over the database; it is shared by sign-in completion and account
        // setup.
        Provider consent = app.option.ConsentUseCaseFactory.create(app.auth2.SessionKt::observeSession, app.option.ConsentRepositoryFactory.create(database));
        // What follows any sign-in: the post-auth hook and consent. The email sign-in use case and
        // both social flows receive it.
        Provider signInCompletion = app.auth4.SignInCompletionFactory.create(postAuthHook, consent);
        // Language change is built over the current-user monitor, the user settings repository,
        // the language preferences and the user properties. It also feeds account setup and is
        // kept for AccountSettingsController.
        Provider languageChange = app.user.tasks.LanguageChangeUseCaseFactory.create(app.user.MonitorCurrentUserTaskFactory.create(authRepository),
                app.settings.firebase2.FirebaseUserSettingsRepositoryFactory.create(database,
                        app.settings.firebase.NotificationsSettingMapperProvider.create(app.firebase.FirebaseTimeMapper::new)),
                app.language2.LanguagePreferences_Factory.create(preferences), analyticsUserPropertiesProvider);
        // What follows the creation of a new account: event logging, the language change, consent,
        // user properties, the post-auth hook, onboarding storage and the onboarding view model
        // over the session and the database. Email sign-up and both social flows receive it.
        Provider accountSetup = app.auth4.AccountSetupFactory.create(eventLoggerProvider, languageChange, consent, analyticsUserPropertiesProvider,
                postAuthHook, app.onboarding3.OnboardingStorageProvider.of(preferences), app.onboarding.OnboardingViewModelProvider.create(
                        app.auth2.SessionKt::observeSession, app.onboarding.OnboardingRepositoryProvider.create(database)));
        // A lambda provider: each get() builds a new EmailAuthController, and the .get() calls
        // inside it build new sign-up and sign-in use cases for that controller.
        Provider emailAuthenticator = () -> new app.wiring.EmailAuthController(
                app.auth.SignUpWithEmailUseCaseProvider.create(app.auth.CreateUserFromEmailUseCaseProvider.create(authRepository, postAuthHook), accountSetup).get(),
                app.auth.SignInWithEmailUseCaseProvider.create(authRepository, signInCompletion).get());
        // The Authenticator combines the email controller, the Google and Facebook flows, an email
        // user observer and the crash logger. Each flow shares the auth repository, hook, account
        // setup and sign-in completion built above.
        authenticatorProvider = app.auth2.AuthenticatorProvider.create(new app.auth2.AuthModule(), app.auth2.CompositeAuthenticatorProvider.create(emailAuthenticator,
                com.torrono.app.auth.providers.google.GoogleAuthFlowFactory.create(googleSignInSessionProvider, authRepository, postAuthHook, accountSetup, signInCompletion),
                com.torrono.app.auth.providers.facebook.FacebookAuthFlowFactory.create(facebookSignInSessionProvider, authRepository, postAuthHook, accountSetup, signInCompletion),
                app.auth.EmailUserObserverProvider.create(authRepository), resultCallbackProvider));
        // The PIN code: read and written in the user settings of a user with premium access (one lock state for the app).
        Provider userSettings = app.settings.firebase2.FirebaseUserSettingsRepositoryFactory.create(database,
                app.settings.firebase.NotificationsSettingMapperProvider.create(app.firebase.FirebaseTimeMapper::new));
        // Memoized, so the lambda runs once, on the first get(). It builds the PremiumAccessState
        // over a user id stream and resubscribes it, and every later get() returns that same
        // state.
        Provider premiumAccess = MemoizedProvider.wrap(() -> {
            // The database and FirebaseAuth providers are read inside the lambda, so they are
            // resolved at the first get() and not while initialize() runs.
            app.premium.PremiumAccessState state = new app.premium.PremiumAccessState(new app.user3.UserIdStream(app.auth2.SessionKt.observeSession(),
                    new auth.repository.FirebaseAuthRepository((com.google.firebase.database.FirebaseDatabase) database.get(),
                            (com.google.firebase.auth.FirebaseAuth) FirebaseAuthFactory.create(firebaseModule).get(), new mapper.UserMapper())));
            state.resubscribe(); // what payments' AppMonitors does when MainActivity starts, for screens started without it
            return state;
        });
        // A current-user monitor over the shared auth repository, used by the role resolver and
        // the session tracker below.
        Provider currentUser = app.user.MonitorCurrentUserTaskFactory.create(authRepository);
        // The role resolver receives its inputs as providers: the current user, converted to an
        // RxJava 2 stream of loading Resources, and the shared premium state's distinct stream.
        // userSettings goes in as the provider itself.
        pinCodeResolverProvider = app.user.tasks.UserRoleResolverFactory.create(
                () -> app.ui.extensions.RxExtensionsKt.toV2Observable2(((app.user.MonitorCurrentUserTask) currentUser.get()).monitor().map(app.common.ResultUtilsKt::loading)),
                () -> ((app.premium.PremiumAccessState) premiumAccess.get()).getDistinctStream(), userSettings);
        // One PIN lock state for the app, built over the role resolver. MainActivity's lock
        // observer and the ValidatePinCodeController presenter get this same instance, so a change
        // made through one is seen by the other.
        pinCodeLockStateProvider = MemoizedProvider.wrap(app.pincode2.PinCodeLockStateProvider.create(pinCodeResolverProvider));
        // Not memoized: each get() builds a UserSessionTracker over a current-user monitor from
        // the provider, the user settings cast to TimeZoneApi and the event logger.
        pinCodeWriterProvider = () -> new app.user.tasks.UserSessionTracker((app.user.MonitorCurrentUserTask) currentUser.get(),
                (timezone.TimeZoneApi) userSettings.get(), eventLoggerProvider.get());
        // The review prompt: one event subject for the app (the screens emit, the launch view model hands it to MainActivity)
        // and one review manager (the app's start requests the review, MainActivity launches it). Play's review service is
        // on the device, not here: the review library's own FakeReviewManager stands in for it.
        reviewEventSubjectProvider = MemoizedProvider.wrap(app.review.ReviewEventsFactory.getInstance());
        // One review manager, built over the in-app review DAO and a review manager made from the
        // context. Both are passed as lambdas, so the database and the manager are resolved only
        // when the factory calls them.
        inAppReviewManagerProvider = MemoizedProvider.wrap(app.review.ReviewPromptViewModelFactory.create(() -> appDatabaseProvider.get().inAppReviewDao(),
                () -> new com.google.android.play.core.review.testing.FakeReviewManager(contextProvider.get())));
        // part settings_notifications_background
        authRepositoryProvider = authRepository;
        // A second Facebook flow, built by the same factory with the same inputs as the one in the
        // Authenticator; signOutUseCase reads it through this field.
        facebookSignInProvider = com.torrono.app.auth.providers.facebook.FacebookAuthFlowFactory.create(facebookSignInSessionProvider, authRepository,
                postAuthHook, accountSetup, signInCompletion);
        // Locals of initialize() that the activity and controller levels need are kept in fields,
        // because those levels can reach them in no other way.
        languageChangeProvider = languageChange;
        premiumAccessProvider = premiumAccess;
        preferencesProvider = preferences;
    }

    /**
     * Each call returns a new activity builder. setActivityModule must run before build();
     * otherwise build() fails in Preconditions.requireSet.
     */
    @Override
    public AppComponent.ComponentBuilder getActivityBuilder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Gives the application its integrations: an RxJava error handler over the shared crash
     * logger, the Mixpanel identity, a new AppsFlyerIntegration over the application context,
     * Firebase Analytics and the context service.
     */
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
        // The job's two fields get an image file manager built for this call and the shared crash
        // logger.
        jobs.injection.ImageDeleteJobInjector.injectRemoteService(instance, ImageFileManagerFactory.create(contextProvider, resultCallbackProvider).get());
        jobs.injection.ImageDeleteJobInjector.injectLocalStore(instance, resultCallbackProvider.get());
    }

    @Override
    public void injectRemoteConfigSyncJob(com.torrono.app.background.data.jobs.RemoteConfigSyncJob instance) {
        // The job gets the one memoized remote config store, the same instance that launch,
        // onboarding and the paywall read.
        jobs.injection.RemoteConfigSyncJobInjector.injectRemoteService(instance, (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get());
        jobs.injection.RemoteConfigSyncJobInjector.injectLocalStore(instance, resultCallbackProvider.get());
    }

    // part agenda_dayplan_todo
    @Override
    public void injectDayPlanWidget(com.torrono.app.widget.presentation.DayPlanWidget instance) {
        // The widget gets a task completion service over new user and to-do repositories, the day
        // plan's check-in handler and the shared event logger.
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        com.torrono.app.journal.data.firebase.FirebaseJournalRepository journal = dayPlanJournalRepository();
        app.dayplan.widget.DayPlanWidgetInjector.injectDayPlanRepository(instance, app.todo.TaskCompletionServiceFactory.newInstance(
                userRepository(), new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper()), eventLoggerProvider.get()));
        app.dayplan.widget.DayPlanWidgetInjector.injectDayPlanPresenter(instance, dayPlanTaskCompletionHandler());
        app.dayplan.widget.DayPlanWidgetInjector.injectMoodRepository(instance, eventLoggerProvider.get());
    }

    @Override
    public void injectCalraLiaWidget(com.torrono.app.widget.presentation.CalraLiaWidget instance) {
        // Only the event logger is set on this widget.
        app.dayplan.widget.CalraLiaWidgetInjector.injectMoodRepository(instance, eventLoggerProvider.get());
    }

    @Override
    public void injectDayPlanWidgetService(com.torrono.app.widget.presentation.DayPlanWidgetService instance) {
        io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        app.dayplan.widget.DayPlanWidgetServiceInjector.injectMonitorDayPlanUseCase(instance, new app.melrerio.DayOverviewProvider(dayPlanGoalCollections(),
                new app.todo.TaskQueryService(session, new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper())),
                dayPlanJournalStreams(), new app.agenda.AgendaDataTask(session, new app.dayplan.firebase.FirebaseUserDayPlanRepository(database, new melrerio.DayPlanMapper())),
                new app.agenda3.DayAgendaBuilder(new app.agenda3.DayEntryFilter(), new app.agenda3.TodoFinder(), new app.agenda3.GoalTaskPartitioner(), new app.agenda3.TodayTaskSplitter())));
        app.dayplan.widget.DayPlanWidgetServiceInjector.injectCrashLogger(instance, resultCallbackProvider.get());
    }

    /**
     * Builds a new auth repository on each call, over the default database and FirebaseAuth
     * instances and with its own UserMapper.
     */
    private auth.repository.FirebaseAuthRepository userRepository() {
        return new auth.repository.FirebaseAuthRepository(com.google.firebase.database.FirebaseDatabase.getInstance(),
                com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
    }

    /** The signed-in user's goal collections (personal and of their organizations). */
    private app.goal.complete.UserGoalsStreamBuilder dayPlanGoalCollections() {
        // Built per call. Organizations, organization goal ids and the current user feed the
        // goals-by-organization use case, which shares one goal repository with the stream
        // builder.
        io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        app.goal.data.FirebaseGoalRepository goals = goalRepository();
        return new app.goal.complete.UserGoalsStreamBuilder(session, goals,
                new app.organization.OrganizationRepository(session, database),
                new app.goal.complete.GoalsByOrganizationUseCase(new app.user.MonitorCurrentUserTask(new app.auth3.FirebaseAuthRepository(
                        com.google.firebase.auth.FirebaseAuth.getInstance())), new app.goal.complete.OrganizationGoalIdsSource(database), goals),
                resultCallbackProvider.get());
    }

    /** The task popup's view model for config: the signed-in user's to-dos, goals and goal journal, and the day plan's use cases. */
    private app.agenda2.AgendaViewModel taskPopupViewModel(app.agenda2.TaskPopupConfig config) {
        // Everything here is built anew on each call, so each popup has its own repositories. Only
        // the agenda item controller at the end and the memoized loggers are shared with the rest
        // of the app.
        io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        app.todo.data.FirebaseTodoTaskRepository todos = new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper());
        app.goal.data2.FirebaseGoalTaskRepository tasks = new app.goal.data2.FirebaseGoalTaskRepository(database,
                new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper()));
        app.dayplan.firebase.FirebaseUserDayPlanRepository days = new app.dayplan.firebase.FirebaseUserDayPlanRepository(database, new melrerio.DayPlanMapper());
        // Flattens each emitted list of goal collections into one list of goals, in collection
        // order; an empty list of collections gives an empty list.
        io.reactivex.Observable goals = dayPlanGoalCollections().monitorGoalsForCurrentUser().map(collections -> {
            java.util.List<goal.Goal> all = new java.util.ArrayList<>();
            for (Object collection : (java.util.Collection) collections) all.addAll(((app.goal3.GoalCollection) collection).getGoals());
            return all;
        });
        app.content.firebase.FirebaseContentRepository courses = new app.content.firebase.FirebaseContentRepository(database,
                new app.content.mapper.CourseCategoryMapper(), new app.content.mapper.LessonContentMapper(), new app.content.mapper.ContentFeedbackMapper());
        com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages =
                new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(database, new app.localization.data.LanguageMapper());
        app.settings.firebase2.FirebaseUserSettingsRepository settings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
        // The user's stored language id, or "en" when fetchTimeZone gives null, is loaded as a
        // Language and wrapped in TimezoneSettings. switchMap drops the previous load when a new
        // id arrives.
        io.reactivex.Observable userLanguage = app.auth2.SessionKt.withUser(session, scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                settings.fetchTimeZone(((app.auth2.UserScope) scope).getUserId()).map(id -> id != null ? id : "en")
                        .switchMap(id -> languages.loadById((String) id)).map(language -> new timezone.TimezoneSettings((app.common.Language) language))));
        app.content.MonitorBoostLanguageUseCase boosts = new app.content.MonitorBoostLanguageUseCase(new app.content.firebase.FirebaseContentFeedbackRepository(database,
                new app.content.mapper.ContentFeedbackMapper()), new app.content.BoostsLanguageSource(userLanguage, languages));
        // One task completion tracker, which this popup's goal task writer uses.
        app.goal4.TaskCompletionTracker activeTasks = new app.goal4.TaskCompletionTracker(tasks, eventLoggerProvider.get());
        // The presenter's agenda loader wraps the session, an AgendaDataMonitor over the same day
        // plan repository as the range fetcher, and that repository again, so both read through
        // one repository.
        return app.agenda2.TaskPopupPresenterFactory.newInstance(config, new app.todo.TaskQueryService(session, todos).currentUserTasks(), goals,
                dayPlanJournalStreams().streamForCurrentUser(), new app.goal4.GoalTaskQuery(tasks), new app.todo.TaskDeletionService(userRepository(), todos),
                app.todo.TaskCompletionServiceFactory.newInstance(userRepository(), todos, eventLoggerProvider.get()), dayPlanUncheckUseCase(),
                new app.goal4.DayRangeFetcher(session, days), new app.todo.AgendaLoader(session,
                        new app.agenda.AgendaModule().provideSession(new app.agenda.AgendaDataMonitor(new app.agenda.AgendaDataTask(session, days))), days),
                new app.goal4.ContentLinkRouter(new app.goal4.BoostContentLinkUseCase(boosts), new app.goal4.CourseContentLinkUseCase(new app.content.CourseByIdUseCase(courses))),
                new app.goal4.GoalTaskWriter(database, new app.goal.complete.GetGoalStreamUseCase(goalRepository()),
                        new app.goal4.TaskDetailsTracker(tasks, eventLoggerProvider.get()), activeTasks, eventLoggerProvider.get()),
                new app.todo.TaskRemover(session, todos), dayPlanAgendaItemController());
    }

    /** Goal task check-ins from the day plan (widget and agenda): the entry, the task's completion and their events. */
    private app.goal4.TaskCompletionHandler dayPlanTaskCompletionHandler() {
        // Built per call over one journal repository. The save-entry use case, the image set and
        // unset use cases and the journal logger all share it, so an entry is written and logged
        // through the same repository.
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        com.torrono.app.journal.data.firebase.FirebaseJournalRepository journal = dayPlanJournalRepository();
        app.goals3.SaveGoalJournalEntryUseCase saveEntry = app.goals3.SaveGoalJournalEntryUseCaseFactory.provide(journal,
                new app.goals3.SetGoalJournalEntryImageUseCase(new app.auth.OrganizationMembershipChecker(com.google.firebase.auth.FirebaseAuth.getInstance()),
                        new app.storage.images.FirebaseImageUploader(database, buildTypeProvider.get(), com.google.firebase.storage.FirebaseStorage.getInstance()), journal),
                new app.goals3.UnsetGoalJournalEntryImageUseCase(userRepository(), journal), eventLoggerProvider.get(), resultCallbackProvider.get());
        // The task details tracker at the end gets its own goal task repository over this mapper.
        app.goal.mapper.GoalTaskMapper taskMapper = new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper());
        return new app.goal4.TaskCompletionHandler(
                new app.goal.complete.GetGoalStreamUseCase(goalRepository()), dayPlanJournalStreams(), new app.goal4.GoalJournalLogger(journal, eventLoggerProvider.get()),
                saveEntry, new app.goal4.TaskDetailsTracker(new app.goal.data2.FirebaseGoalTaskRepository(database, taskMapper), eventLoggerProvider.get()));
    }

    /** MainActivity's agenda view model: check-ins and unchecks through the day plan's use cases, goal completion over the goal repository. */
    private app.agenda.AgendaViewModel agendaViewModel() {
        // Uses the shared agenda item controller and a goal-completion use case over a new goal
        // repository.
        app.agenda.AgendaItemController controller = dayPlanAgendaItemController();
        return app.agenda.AgendaViewModelFactory.newInstance(controller, new app.goal.complete.CompleteGoalUseCase2(goalRepository(), eventLoggerProvider.get()));
    }

    /** Unchecks a day plan item: the goal journal entries it made go, the task turns active again. */
    private com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase dayPlanUncheckUseCase() {
        // A new uncheck use case on each call. Its journal entry use case and its journal stream
        // each get their own journal repository.
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        return app.melrerio.UncheckDayPlanItemUseCaseFactory.createUseCase(
                userRepository(), new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper()),
                new app.goals3.GoalJournalEntryUseCase(dayPlanJournalRepository()), new app.goal4.TaskCompletionTracker(new app.goal.data2.FirebaseGoalTaskRepository(database,
                        new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper())), eventLoggerProvider.get()),
                dayPlanJournalStreams().streamForCurrentUser());
    }

    /** The agenda's check-in and uncheck over the day plan's use cases: one for the app, so MainActivity hears the agenda's events. */
    private app.agenda.AgendaItemController agendaItemController;
    /**
     * Lazy singleton: built on the first call and reused after that, so agendaViewModel, the task
     * popup and the home planner all hold one controller. It wraps the check-in handler and the
     * uncheck use case in JournalActions.
     */
    private app.agenda.AgendaItemController dayPlanAgendaItemController() {
        if (agendaItemController == null) agendaItemController = new app.agenda.AgendaModule().provideAgendaService(new app.agenda.JournalActions(dayPlanTaskCompletionHandler(), dayPlanUncheckUseCase()));
        return agendaItemController;
    }

    /**
     * A new repository on each call, over the default database and with its own journal entry
     * mapper and image mapper.
     */
    private com.torrono.app.journal.data.firebase.FirebaseJournalRepository dayPlanJournalRepository() {
        return new com.torrono.app.journal.data.firebase.FirebaseJournalRepository(com.google.firebase.database.FirebaseDatabase.getInstance(),
                new app.data.factory.FirebaseJournalEntryMapper(new app.image.mapper.FirebaseImageMapper()));
    }

    /** The signed-in user's goal journal entries, over all their goals (personal and of their organizations). */
    private app.goals3.GoalStreamProvider dayPlanJournalStreams() {
        // The goal journal streams, built over the session's organizations, the organization goal
        // ids and a new journal repository; callers read streamForCurrentUser from it.
        io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        return new app.goals3.GoalStreamProvider(session, new app.organization.OrganizationRepository(session, database),
                new app.goal.complete.OrganizationGoalIdsSource(database), dayPlanJournalRepository(), resultCallbackProvider.get());
    }

    @Override
    public void injectAppNotificationBootReceiver(com.torrono.app.notification.reminder.AppNotificationBootBroadcastReceiver instance) {
        // The boot receiver injects nothing: it only schedules the reminder sync again.
    }

    @Override
    public void injectAppNotificationReceiver(com.torrono.app.notification.reminder.AppNotificationBroadcastReceiver instance) {
        // One notification DAO and one goal stream are shared by the receiver and its reminder
        // factory. The same GetGoalStreamUseCase also fills the receiver's coroutineScope field.
        com.torrono.app.notification.reminder.AppNotificationDao dao = appDatabaseProvider.get().notificationDao();
        app.goal.complete.GetGoalStreamUseCase goalStream = new app.goal.complete.GetGoalStreamUseCase(goalRepository());
        instance.scheduler = appNotificationScheduler();
        instance.appNotificationDao = dao;
        instance.notificationHandler = notificationHandler();
        instance.coroutineScope = goalStream;
        instance.fetchAggregatedNotificationTask = new com.torrono.app.notification.reminder.ReminderNotificationFactory(dao, goalStream,
                new app.todo.TaskLookup(todoTaskStore()));
        instance.eventLogger = eventLoggerProvider.get();
        instance.crashLogger = resultCallbackProvider.get();
    }

    @Override
    public void injectScheduledNotificationReceiver(com.torrono.app.notification.schedule.ScheduledNotificationReceiver instance) {
        // This receiver's crash logger is a new CrashLogger, not the shared resultCallbackProvider
        // instance that the other receivers get.
        instance.notificationScheduler = periodicNotificationScheduler();
        instance.notificationHandler = notificationHandler();
        instance.notificationLaunchDataFactory = new com.torrono.app.notification.common.NotificationLinkRouter();
        // The notification content comes from an evening notifier over the context, the session, a
        // new goal journal repository, the to-do store's stream and the shared crash logger.
        instance.notificationContentFactory = new com.torrono.app.notification.common.NotificationContentSource(
                new app.notification.bridge.EveningNotificationHelper(contextProvider.get(), new app.notification.reflect.EveningNotifier(contextProvider.get(),
                        app.auth2.SessionKt.observeSession(), new com.torrono.app.journal.data.firebase.FirebaseJournalRepository(com.google.firebase.database.FirebaseDatabase.getInstance(),
                                new app.data.factory.FirebaseJournalEntryMapper(new app.image.mapper.FirebaseImageMapper())),
                        todoTaskStore().getStore(), resultCallbackProvider.get())));
        instance.crashLogger = new app.crash.CrashLogger();
        instance.eventLogger = eventLoggerProvider.get();
    }

    @Override
    public void injectGoalSyncJob(com.torrono.app.background.data.jobs.GoalSyncJob instance) {
        // The job's sync task watches the user's goal collections, built as in userGoalsStream.
        instance.syncGoalsTask = new app.goal.complete.GoalCollectionsWatcher(userGoalsStream());
        instance.crashLogger = resultCallbackProvider.get();
    }

    @Override
    public void injectSyncGoogleFitDataWorker(com.torrono.app.integrations.googlefit.SyncGoogleFitDataWorker instance) {
        // Google Fit sync over the account stream, a client on the application context and the
        // Firebase data source.
        instance.syncTask = new com.torrono.app.integrations.googlefit.GoogleFitSync(accountStream(),
                new com.torrono.app.integrations.googlefit.GoogleFitClient(contextProvider.get()),
                new com.torrono.app.integrations.googlefit.FirebaseGoogleFitDataSource(com.google.firebase.database.FirebaseDatabase.getInstance()));
        instance.crashLogger = resultCallbackProvider.get();
    }

    @Override
    public void injectSyncLocalAppNotificationsWorker(com.torrono.app.notification.reminder.SyncLocalAppNotificationsWorker instance) {
        // The worker's syncer reads goal collections and to-dos and schedules through a new app
        // notification scheduler; it gets a new CrashLogger.
        instance.syncTaskRemindersTask = new com.torrono.app.notification.reminder.LocalNotificationSyncer(
                new app.goal.complete.GoalCollectionHolder(userGoalsStream()), todoTaskStore(), appNotificationScheduler(), new app.crash.CrashLogger());
    }

    @Override
    public void injectSyncNotificationsJob(com.torrono.app.background.data.jobs.SyncNotificationsJob instance) {
        // The user settings repository, typed as TimeZoneApi, which the daily notification
        // observer reads.
        timezone.TimeZoneApi userSettings = new app.settings.firebase2.FirebaseUserSettingsRepository(com.google.firebase.database.FirebaseDatabase.getInstance(),
                new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
        // Turns the account Resource into an Either: missing data gives Left with an
        // IllegalStateException, and present data gives Right. For example, when signed out
        // accountStream emits loading(null), so this emits Left.
        io.reactivex.Observable accounts = accountStream().map(account -> {
            Object user = ((r4.Resource) account).getData();
            return user == null ? arrow.core.Either.Companion.left(new IllegalStateException("No signed-in user"))
                    : arrow.core.Either.Companion.right(user);
        });
        // The schedule controller follows the settings state, which is built from the accounts,
        // the daily notification setting and the stored daily reminder.
        instance.syncNotificationsTask = new app.notification.scheduling.NotificationScheduleController(periodicNotificationScheduler(),
                new app.notification.scheduling.SettingsStateStream(accounts,
                        new app.dailyreminder.DailyNotificationObserver(app.auth2.SessionKt.observeSession(), userSettings),
                        new app.actions.DailyReminderStore(app.auth2.SessionKt.observeSession(), com.google.firebase.database.FirebaseDatabase.getInstance()).loadDailyReminder()));
        instance.crashLogger = resultCallbackProvider.get();
    }

    /**
     * A new goal repository on each call. One GoalTaskMapper serves both the goal mapper and the
     * repository, while the goal mapper and the repository each get their own FirebaseImageMapper.
     */
    private app.goal.data.FirebaseGoalRepository goalRepository() {
        app.goal.mapper.GoalTaskMapper taskMapper = new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper());
        return new app.goal.data.FirebaseGoalRepository(com.google.firebase.database.FirebaseDatabase.getInstance(), new app.goal.mapper.GoalMapper(taskMapper,
                new app.image.mapper.FirebaseImageMapper()), new app.image.mapper.FirebaseImageMapper(), taskMapper,
                new app.goal.data.GoalTaskReminderUpdateMapFactory(), new app.goal.mapper.GoalOrderMapper());
    }

    /** The signed-in user's goal collections, personal and of their organizations. */
    private app.goal.complete.UserGoalsStreamBuilder userGoalsStream() {
        // The same assembly as dayPlanGoalCollections, with the database fetched inline.
        io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
        app.goal.data.FirebaseGoalRepository goals = goalRepository();
        return new app.goal.complete.UserGoalsStreamBuilder(session, goals, new app.organization.OrganizationRepository(session, com.google.firebase.database.FirebaseDatabase.getInstance()),
                new app.goal.complete.GoalsByOrganizationUseCase(new app.user.MonitorCurrentUserTask(new app.auth3.FirebaseAuthRepository(
                        com.google.firebase.auth.FirebaseAuth.getInstance())), new app.goal.complete.OrganizationGoalIdsSource(com.google.firebase.database.FirebaseDatabase.getInstance()), goals),
                resultCallbackProvider.get());
    }

    /**
     * A new to-do store on each call, over the session's task query. Each caller therefore holds
     * its own store unless it passes one along, as appLifecycleObserver does.
     */
    private todo.TodoTaskStore todoTaskStore() {
        return new todo.TodoTaskStore(new app.todo.TaskQueryService(app.auth2.SessionKt.observeSession(),
                new app.todo.data.FirebaseTodoTaskRepository(com.google.firebase.database.FirebaseDatabase.getInstance(), new app.goal.TodoTaskMapper())));
    }

    /**
     * Static, since it needs only the database. The CalraLiaMapper and the repository each get a
     * separate MoodTagMapper.
     */
    private static app.mood.firebase.FirebaseMoodRepository moodRepository(com.google.firebase.database.FirebaseDatabase database) {
        return new app.mood.firebase.FirebaseMoodRepository(database,
                new app.mood.mapping.CalraLiaMapper(new app.mood.mapping.MoodTagMapper()), new app.mood.mapping.MoodTagMapper());
    }

    /**
     * Static; the wheel mapper wraps its own category mapper.
     */
    private static app.belrodor.data.FirebaseWheelAssessmentRepository wheelRepository(com.google.firebase.database.FirebaseDatabase database) {
        return new app.belrodor.data.FirebaseWheelAssessmentRepository(database,
                new app.belrodor.mapping.WheelMapper(new app.belrodor.mapping.WheelCategoryMapper()), new app.belrodor.mapping.WheelAssessmentMapper());
    }

    /** The signed-in user's account as a Resource: Empty while signed out or while the account is not stored. */
    private io.reactivex.Observable accountStream() {
        // A new auth repository on each call, used inside the switchMap below.
        auth.repository.FirebaseAuthRepository users = new auth.repository.FirebaseAuthRepository(com.google.firebase.database.FirebaseDatabase.getInstance(),
                com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
        // switchMap on the session: with no current user it emits loading(null), and with a user
        // it emits that user's account, each value wrapped by loading. A new session value cancels
        // the previous user's account stream.
        return app.auth2.SessionKt.observeSession().switchMap(session -> {
            app.auth2.UserScope scope = ((app.auth2.Session) session).getCurrentUser();
            return scope == null ? io.reactivex.Observable.just(app.common.ResultUtilsKt.loading(null))
                    : app.ui.extensions.RxExtensionsKt.toV2Observable2(users.observeAccessFor(scope.getUserId()).map(app.common.ResultUtilsKt::loading));
        });
    }

    /**
     * Casts the alarm system service to AlarmManager. Each scheduler built below gets a new
     * AlarmScheduler.
     */
    private app.notification.scheduling.AlarmScheduler alarmScheduler() {
        return new app.notification.scheduling.AlarmScheduler((android.app.AlarmManager) contextProvider.get().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * App notification scheduler over the application, an alarm scheduler and the notification DAO
     * of the shared database.
     */
    private com.torrono.app.notification.reminder.AppNotificationScheduler appNotificationScheduler() {
        return new com.torrono.app.notification.reminder.AppNotificationScheduler(applicationProvider.get(), alarmScheduler(),
                appDatabaseProvider.get().notificationDao());
    }

    private com.torrono.app.notification.schedule.PeriodicNotificationScheduler periodicNotificationScheduler() {
        return new com.torrono.app.notification.schedule.PeriodicNotificationScheduler(contextProvider.get(), alarmScheduler());
    }

    /**
     * Casts the notification system service to NotificationManager for the handler.
     */
    private com.torrono.app.notification.common.NotificationHandler notificationHandler() {
        return new com.torrono.app.notification.common.NotificationHandler(contextProvider.get(),
                (android.app.NotificationManager) contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    // part daily_flows_media
    @Override
    public void injectMediaService(com.torrono.app.audio.presentation.TorronoContentMediaService instance) {
        // The service gets a content source over the database and the remote config values, and a
        // lesson audio dispatcher for its playback events.
        instance.setUseCase(new app.content.audio.ContentSource(firebaseModule.database(), RemoteConfigValuesFactory.remoteConfigValues(new RepositoryModule2(),
                new app.remoteconfig.FirebaseRemoteConfigValues((com.google.firebase.remoteconfig.FirebaseRemoteConfig) firebaseRemoteConfigProvider.get()))));
        instance.setAnalytics(lessonAudioEvents());
    }

    private app.download.CacheProvider mediaProvider;

    /** The app's one download cache and its download manager (a cache folder takes one SimpleCache at a time). */
    private synchronized app.download.CacheProvider mediaProvider() {
        // Synchronized lazy initialization: the first caller, on any thread, builds the provider
        // and later callers get the same one. The video download service and the players therefore
        // share one download cache and manager.
        if (mediaProvider == null) {
            mediaProvider = new app.actions.MediaCacheModule().provideMediaProvider(contextProvider.get());
        }
        return mediaProvider;
    }

    /**
     * Asks MediaCacheModule for the cache on each use, always over the one shared provider.
     */
    private com.google.android.exoplayer2.upstream.cache.Cache mediaCache() {
        return new app.actions.MediaCacheModule().provideCache(mediaProvider());
    }

    /** The video download service (SessionReminderHandler starts it) runs the download manager of the app's one cache. */
    @Override
    public void inject(com.torrono.content.video.VideoDownloadService service) {
        // Casts the shared CacheProvider to VideoDownloadServiceProvider, so the provider that
        // MediaCacheModule returns must be both types.
        service.setServiceProvider((injection.VideoDownloadServiceProvider) mediaProvider());
    }

    /** Playback ends of lessons and boosts: marks lessons done and logs the audio metrics. */
    private app.audio2.LessonAudioEventDispatcher lessonAudioEvents() {
        // Built on each call: lesson completion over users, courses and progress, and audio
        // metrics over courses and boost languages, all on the database from firebaseModule.
        com.google.firebase.database.FirebaseDatabase database = firebaseModule.database();
        app.content.firebase.FirebaseContentRepository courses = new app.content.firebase.FirebaseContentRepository(database,
                app.content.mapper.CourseCategoryMapperFactory.createMapper(), app.content.mapper.LessonContentMapperFactory.createMapper(),
                app.content.mapper.ContentFeedbackMapperFactory.createMapper());
        com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages =
                new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(database, new app.localization.data.LanguageMapper());
        app.settings.firebase2.FirebaseUserSettingsRepository settings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
        // The signed-in user's settings: the stored language (English when none), loaded.
        io.reactivex.Observable userSettings = app.auth2.SessionKt.withUser(app.auth2.SessionKt.observeSession(), scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                settings.fetchTimeZone(((app.auth2.UserScope) scope).getUserId()).map(id -> id != null ? id : "en")
                        .switchMap(id -> languages.loadById((String) id)).map(language -> new timezone.TimezoneSettings((app.common.Language) language))));
        return new app.audio2.LessonAudioEventDispatcher(eventLoggerProvider.get(),
                new app.content.CompleteLessonUseCase(new auth.repository.FirebaseAuthRepository(database, com.google.firebase.auth.FirebaseAuth.getInstance(),
                        new mapper.UserMapper()), courses, new app.content.firebase.FirebaseUserProgressRepository(database), eventLoggerProvider.get()),
                new app.audio2.AudioMetricsEventLogger(eventLoggerProvider.get(), new app.content.CourseByIdUseCase(courses),
                        new app.content.MonitorBoostLanguageUseCase(new app.content.firebase.FirebaseContentFeedbackRepository(database,
                                app.content.mapper.ContentFeedbackMapperFactory.createMapper()), new app.content.BoostsLanguageSource(userSettings, languages))));
    }

    /**
     * Application-level builder; applicationModule must be called before build().
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Null is rejected when the module is set, so build() can fail only when the module
            // was never set.
            this.applicationModule = (ApplicationModule) Preconditions.requireNonNull(applicationModule);
            return this;
        }

        public AppInjector build() {
            Preconditions.requireSet(applicationModule, ApplicationModule.class);
            return new DaggerAppComponent(applicationModule);
        }
    }

    /**
     * The activity-level builder that getActivityBuilder returns.
     */
    private final class ActivityComponentBuilder implements AppComponent.ComponentBuilder {
        private ActivityModule activityModule;

        @Override
        public AppComponent.ComponentBuilder setActivityModule(ActivityModule activityModule) {
            this.activityModule = (ActivityModule) Preconditions.requireNonNull(activityModule);
            return this;
        }

        /**
         * Fails in Preconditions.requireSet unless setActivityModule ran first.
         */
        @Override
        public AppComponent build() {
            Preconditions.requireSet(activityModule, ActivityModule.class);
            return new ActivityComponentImpl(activityModule);
        }
    }

    /** The level of one activity. */
    private final class ActivityComponentImpl implements AppComponent {
        /**
         * Read from the module on each get(), so objects injected at this level see this
         * component's activity.
         */
        private final Provider<Activity> activityProvider;
        private final Provider<AppCompatActivity> appCompatActivityProvider;

        private ActivityComponentImpl(ActivityModule activityModule) {
            activityProvider = ActivityFactory.create(activityModule);
            appCompatActivityProvider = AppCompatActivityFactory.create(activityModule);
        }

        /**
         * Returns the application-wide session, so every activity shares one Facebook session.
         */
        @Override
        public FacebookSignInSession getFacebookAuthProvider() {
            return facebookSignInSessionProvider.get();
        }

        // part launch_auth_onboarding
        @Override
        public com.torrono.app.auth.providers.google.GoogleSignInSession getGoogleAuthProvider() {
            // The same application-wide Google session for every activity, as with Facebook's.
            return googleSignInSessionProvider.get();
        }

        // part tracking_mood_lifewheel_insights: the life assessment flow's presenter, built for the flow controller that asks
        @Override
        public focus.FocusSelectionListener.FocusListenerBuilder getMainBuilder() {
            // setCallback must run before build(), which captures the args at that moment. The
            // listener that build() returns gives the controller a FocusPresenter over a navigator
            // and a callback that ends through a CancelHandler.
            return new focus.FocusSelectionListener.FocusListenerBuilder() {
                private focus.FocusScreenArgs screenArgs;

                @Override
                public focus.FocusSelectionListener.FocusListenerBuilder setCallback(focus.FocusScreenArgs screenArgs) {
                    this.screenArgs = screenArgs;
                    return this;
                }

                @Override
                public focus.FocusSelectionListener build() {
                    // Copied into a local, so a later setCallback on this builder does not change
                    // a listener already built. If setCallback never ran, args is null and the
                    // listener throws when it runs.
                    focus.FocusScreenArgs args = screenArgs;
                    return controller -> controller.setCoordinator(new focus.FocusPresenter(new focus.FocusNavigator(args.getAssessment(), args.getController()),
                            args.createCallback(new app.flow2.CancelHandler(args.asView()))));
                }
            };
        }

        @Override
        public AppComponent2.Builder getFeatureBuilder() {
            // Each call gives a new controller-level builder; controllerModule must be set before
            // build().
            return new ControllerComponentBuilder();
        }

        // part launch_auth_onboarding: the start's remote config set-up and MainActivity's injector
        @Override
        public app.billing2.ConfigInitializer getCoreRepository() {
            // A new ConfigInitializer on each call, over a first-launch store in
            // SharedPreferences, the shared remote config store, the remote config values and the
            // user properties.
            return new app.billing2.ConfigInitializer(new app.billing2.InitialLaunchStore((android.content.SharedPreferences)
                    SharedPreferencesFactory.create(systemServiceModule, contextProvider).get()), (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get(),
                    new app.remoteconfig.FirebaseRemoteConfigValues((com.google.firebase.remoteconfig.FirebaseRemoteConfig) firebaseRemoteConfigProvider.get()),
                    (app.analytics.AnalyticsUserProperties) analyticsUserPropertiesProvider.get());
        }

        // part agenda_dayplan_todo: the task popup's graph (its config from the module)
        @Override
        public app.agenda2.TaskPopupComponent.Builder getSettingsBuilder() {
            // setModule must run before build(). The component it returns gives a fragment a
            // deep-link navigator over this activity and a provider of popup view models.
            return new app.agenda2.TaskPopupComponent.Builder() {
                private app.agenda2.TaskPopupModule module;

                @Override
                public app.agenda2.TaskPopupComponent.Builder setModule(app.agenda2.TaskPopupModule module) {
                    this.module = module;
                    return this;
                }

                @Override
                public app.agenda2.TaskPopupComponent build() {
                    // The config is read at build(), so a module set afterwards does not change a
                    // component already built. A module that was never set throws
                    // NullPointerException here.
                    app.agenda2.TaskPopupConfig config = module.getConfig();
                    return fragment -> {
                        app.agenda2.TaskPopupInjector.injectTracker(fragment, new app.deeplink.DeepLinkNavigator(activityProvider.get()));
                        // A lambda: taskPopupViewModel runs only when the fragment asks its
                        // provider, and runs again on each get().
                        app.agenda2.TaskPopupInjector.injectPresenterProvider(fragment, () -> taskPopupViewModel(config));
                    };
                }
            };
        }

        @Override
        public com.torrono.app.main.MainActivityInjector.MainActivityInjectorBuilder getMainActivityBuilder() {
            // module() must run before build(). The injector it returns runs injectMainActivity
            // with the launch args held at that moment.
            return new com.torrono.app.main.MainActivityInjector.MainActivityInjectorBuilder() {
                private app.launch.LaunchArgs launchArgs;

                @Override
                public com.torrono.app.main.MainActivityInjector.MainActivityInjectorBuilder module(app.launch.LaunchArgs module) {
                    launchArgs = module;
                    return this;
                }

                @Override
                public com.torrono.app.main.MainActivityInjector build() {
                    return instance -> injectMainActivity(instance, launchArgs);
                }
            };
        }

        // part tracking_mood_lifewheel_insights: the weekly reports sheet (opened from the Me tab).
        @Override
        public void injectFeature(insights.WeeklyInsightReportListFragment instance) {
            // The sheet's reports come from a controller level made with a null module. This holds
            // only while weeklyInsights() and what it calls read no controllerModule, as is the
            // case now.
            instance.deepLinkNavigator = new app.deeplink.DeepLinkNavigator(activityProvider.get());
            // part home_shell: the same weekly reports as the Me tab's, which opens the sheet (its MeTabDialog)
            instance.weeklyInsightsStream = new ControllerComponentImpl(null).weeklyInsights();
        }

        /**
         * Wires MainActivity: the billing gate, the agenda view model provider, the PIN lock
         * observer, the launch router, review handling, the launch flow and the lifecycle
         * observer. Each is built for this call, except the memoized ones.
         */
        private void injectMainActivity(com.torrono.app.main.MainActivity instance, app.launch.LaunchArgs launchArgs) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.deeplink.DeepLinkNavigator deepLinkNavigator = new app.deeplink.DeepLinkNavigator(activityProvider.get());
            // The billing gate is built over this activity and the one billing client.
            app.launch.MainActivityInjector.injectCallbacks(instance, new app.billing2.BillingGate(appCompatActivityProvider.get(), billingClientProvider.get()));
            // part agenda_dayplan_todo
            app.launch.MainActivityInjector.injectProvider(instance, (javax.inject.Provider<app.agenda.AgendaViewModel>) DaggerAppComponent.this::agendaViewModel);
            // The lock observer shares the memoized role resolver and lock state with the PIN
            // screens' presenters.
            app.launch.MainActivityInjector.injectPinCodeLockObserver(instance, new com.torrono.app.pincode.AppPinCodeLockObserver(
                    pinCodeResolverProvider.get(), pinCodeLockStateProvider.get()));
            app.launch.MainActivityInjector.injectLaunchRouter(instance, new com.torrono.app.route.launch.AppLaunchBackstackBuilder(deepLinkNavigator, resultCallbackProvider.get()));
            // The same DeepLinkNavigator also serves as the review controller.
            app.launch.MainActivityInjector.injectReviewController(instance, deepLinkNavigator);
            app.launch.MainActivityInjector.injectInAppReviewHandler(instance, inAppReviewManagerProvider.get());
            // Every input is a provider, so the launch flow builds its token consumer, onboarding
            // view model, mood tag language stream and event handler when it asks for them. The
            // lock state, review subject and auth bus providers are the memoized shared ones.
            app.launch.MainActivityInjector.injectSecondProvider(instance, app.launch.LaunchFlowProvider.create(launchArgs::getLaunchParameters,
                    launchArgs::getLaunchDescription, app.auth2.SessionKt::observeSession, () -> new app.store2.TokenConsumer(resultCallbackProvider.get()),
                    pinCodeLockStateProvider, reviewEventSubjectProvider, authEventBusProvider,
                    () -> app.onboarding.OnboardingViewModelProvider.newInstance(app.auth2.SessionKt.observeSession(), app.onboarding.OnboardingRepositoryProvider.newInstance(database)),
                    () -> new app.mood.usecase.MonitorMoodTagsLanguageTask(userLanguageSettings(database), new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(
                            database, new app.localization.data.LanguageMapper())).monitorMoodTagsLanguage(),
                    () -> new com.torrono.app.route.launch.LaunchEventHandler(resultCallbackProvider.get(), eventLoggerProvider.get())));
            // The lifecycle observer gets this component's AppCompatActivity.
            app.launch.MainActivityInjector.injectLifecycleObserver(instance, appLifecycleObserver(appCompatActivityProvider.get()));
        }

        // part tracking_mood_lifewheel_insights: MainActivity's app lifecycle observer: the app's monitors (AppMonitors,
        // resubscribed at each start), the user sync after sign-in (UserOptionSyncer over UserAuthHandler) and the app-wide tasks.
        private com.torrono.app.lifecycle.AppLifecycleObserver appLifecycleObserver(androidx.appcompat.app.AppCompatActivity activity) {
            // Called once for each MainActivity injection, so a recreated activity gets new
            // monitors, new sync tasks and a new app-state subject. Premium access, the loggers
            // and the billing client stay shared.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            Context context = contextProvider.get();
            // A new subject for each observer; subscribing the shared relay to it forwards every
            // state the subject receives.
            app.subject2.PublishSubject<app.billing2.MonitorState> appState = app.subject2.PublishSubject.create();
            appState.subscribe(appStateRelay); // part content_resources: the resources tab runs while the app does
            app.user.MonitorCurrentUserTask currentUser = new app.user.MonitorCurrentUserTask(authRepositoryProvider.get());
            // The current user as RxJava 2 loading Resources. The journal history, the user sync
            // and the Google Fit token refresher read it.
            io.reactivex.Observable user = app.ui.extensions.RxExtensionsKt.toV2Observable2(currentUser.monitor().map(app.common.ResultUtilsKt::loading));
            io.reactivex.Observable userSettings = userLanguageSettings(database);
            // The Language from the settings stream, used by the flavor monitor and the product
            // stream.
            io.reactivex.Observable language = userSettings.map(settings -> ((timezone.TimezoneSettings) settings).getLanguage());
            com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages = new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(
                    database, new app.localization.data.LanguageMapper());
            // The shared premium state, so these monitors see the same role stream as the screens.
            app.premium.PremiumAccessState premium = (app.premium.PremiumAccessState) premiumAccessProvider.get();
            // These goal collections and this to-do store go both to AppMonitors and to
            // LocalNotificationSync below, so both share them.
            app.goal.complete.GoalCollectionHolder goalCollections = new app.goal.complete.GoalCollectionHolder(userGoalsStream());
            todo.TodoTaskStore todoTasks = todoTaskStore();
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            // Two wheel monitors: one follows the wheel in the user's language, the other the
            // current wheel assessment. Both also feed the day's session context.
            app.provider.usecase.MonitorLifeWheelTaskUseCase wheelMonitor = new app.provider.usecase.MonitorLifeWheelTaskUseCase(
                    new app.rating.WheelLanguageObserver(wheels, new app.rating.MonitorWheelLanguage(userSettings, languages)));
            app.provider.usecase.ObservableUseCase wheelAssessments = new app.provider.usecase.ObservableUseCase(new app.rating.CurrentWheelSource(session, wheels));
            app.mood.firebase.FirebaseMoodRepository moods = moodRepository(database);
            app.mood.usecase.MonitorMoodTagsLanguageTask moodLanguage = new app.mood.usecase.MonitorMoodTagsLanguageTask(userSettings, languages);
            // The day's session, built over the session, the premium role, stored daily data and
            // both wheel streams. SessionReminderHandler reads its distinct stream below.
            app.actions.DailyTorronoStream dailySession = new app.actions.DailyTorronoStream(new app.session3.DailyTorronoSessionStream(
                    new app.session3.ContextStreamBuilder(session, premium.getDistinctStream(), new app.actions.FirebaseDailyTorronoRepository(database),
                            wheelAssessments.getDistinctStream(), wheelMonitor.getDistinctStream()).contextStream(), new app.crash.CrashLogger()));
            // The same Either conversion as in injectSyncNotificationsJob: no account data gives
            // Left, and data gives Right.
            io.reactivex.Observable accounts = accountStream().map(account -> {
                Object data = ((r4.Resource) account).getData();
                return data == null ? arrow.core.Either.Companion.left(new IllegalStateException("No signed-in user"))
                        : arrow.core.Either.Companion.right(data);
            });
            timezone.TimeZoneApi timeZones = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            // The sync runner gets the shared app-state relay, a notification schedule controller
            // and the day plan widget sync. The widget sync's day overview is built as in
            // injectDayPlanWidgetService.
            app.billing2.SyncTasksRunner syncTasks = new app.billing2.SyncTasksRunner(appStateRelay,
                    new app.notification.scheduling.NotificationScheduleController(periodicNotificationScheduler(),
                            new app.notification.scheduling.SettingsStateStream(accounts, new app.dailyreminder.DailyNotificationObserver(session, timeZones),
                                    new app.actions.DailyReminderStore(session, database).loadDailyReminder())),
                    new app.dayplan.widget.DayPlanWidgetSync(context, new app.melrerio.DayOverviewProvider(userGoalsStream(),
                            new app.todo.TaskQueryService(session, new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper())),
                            dayPlanJournalStreams(), new app.agenda.AgendaDataTask(session, new app.dayplan.firebase.FirebaseUserDayPlanRepository(database, new melrerio.DayPlanMapper())),
                            new app.agenda3.DayAgendaBuilder(new app.agenda3.DayEntryFilter(), new app.agenda3.TodoFinder(), new app.agenda3.GoalTaskPartitioner(), new app.agenda3.TodayTaskSplitter()))));
            // AppMonitors holds the runner, a background scheduler, premium access and each store
            // listed, including the goal collections and to-do store built above.
            app.billing2.AppMonitors monitors = new app.billing2.AppMonitors(syncTasks, new app.injection2.BackgroundScheduler(), premium,
                    new app.goal.complete.GoalCollectionAdapter(goalCollections), new todo.TodoTaskSource(todoTasks),
                    new journal2.JournalHistorySource(new journal2.JournalHistoryQuery(new app.goals3.JournalEntriesLoadUseCase(user,
                            new com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository(database, new app.data.factory.FirebaseJournalEntryMapper(new app.image.mapper.FirebaseImageMapper()))))),
                    new journal2.JournalEntriesSource(new journal2.JournalEntriesQuery(dayPlanJournalStreams())), wheelMonitor, wheelAssessments,
                    new assessments.AssessmentsStore(new assessments.AssessmentsStoreBuilder(session, moodLanguage, moods)),
                    new app.mood.usecase.MoodTagsViewModel(new app.mood.usecase.ObserveMoodTagsUseCase(moods, moodLanguage)),
                    new app.content2.FlavorMonitor(new app.content2.FlavorStreamBuilder(language, new app.organization.OrganizationRepository(session, database), database, resultCallbackProvider.get())),
                    new app.paywall.products.ProductsStream(new app.paywall.products.ProductStream(language, (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get(),
                            billingClientProvider.get(), resultCallbackProvider.get())),
                    new app.onboarding4.OnboardingStore(session, database),
                    new app.agenda.AgendaDataMonitor(new app.agenda.AgendaDataTask(session, new app.dayplan.firebase.FirebaseUserDayPlanRepository(database, new melrerio.DayPlanMapper()))),
                    dailySession, new app.enrollment.ContentStateStream(new app.enrollment.ContentStateSource(session, database)));
            // One LastSeenUpdater, shared by the auth handler and the observer.
            app.session.LastSeenUpdater lastSeen = new app.session.LastSeenUpdater(session, database);
            // The handler for a signed-in user. It takes user properties, notification topics,
            // background jobs, the time zone change, notification channels, FCM registration, the
            // review manager, session reminders, settings, last seen and local reminders. The
            // database is cast to c_2 where that type is required.
            app.billing2.UserAuthHandler userAuthHandler = new app.billing2.UserAuthHandler((com.google.firebase.database.c_2) database,
                    (app.analytics.AnalyticsUserProperties) analyticsUserPropertiesProvider.get(),
                    new notifications.NotificationTopicsSynchronizer(session, userSettings, new notifications.TopicSubscriber(firebaseModule.messaging())),
                    new auth.repository.FirebaseAuthRepository(database, com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper()),
                    new app.background.scheduling.BackgroundJobScheduler(context), (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get(),
                    new app.user.tasks.TimeZoneChangeUseCase(currentUser, timeZones),
                    new app.notifications.NotificationChannelSetup((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)),
                    new app.push.FcmRegistrar(session, firebaseModule.instanceId(), new devicetoken.FcmTokenRepository(database)),
                    inAppReviewManagerProvider.get(),
                    new app.session3.SessionReminderHandler(context, (io.reactivex.Observable) dailySession.getDistinctStream()), userSettings, lastSeen,
                    new notification.RegisterLocalRemindersTask(context, (com.google.firebase.database.c_2) database));
            // The observer gets the activity, the app-state subject, the monitors, the user sync,
            // and purchase revalidation over the shared billing client, which is also passed again
            // on its own. It also gets the database, connection presence, last seen, local
            // notification sync, the Google Fit token refresher and both loggers.
            return new com.torrono.app.lifecycle.AppLifecycleObserver(activity, appState, monitors,
                    new app.billing2.UserOptionSyncer(user, userAuthHandler),
                    new app.billing2.PurchaseRevalidationTask(new app.billing.PurchaseRevalidator(billingClientProvider.get(),
                            new app.billing.ReceiptValidator(resultCallbackProvider.get()), resultCallbackProvider.get())),
                    billingClientProvider.get(), database,
                    new app.session.ObserveConnectionUseCase(currentUser, new app.data.connection.FirebaseConnectionPresence((com.google.firebase.database.c_2) database)),
                    lastSeen, new com.torrono.app.notification.reminder.LocalNotificationSync(context, goalCollections.getGoalCollection(), todoTasks.getStore()),
                    new app.googlefit.TokenRefresher(user, new com.torrono.app.integrations.googlefit.FirebaseGoogleFitDataSource(database)),
                    eventLoggerProvider.get(), resultCallbackProvider.get());
        }

        /** The signed-in user's language setting (English when none), as the language task reads it. */
        private io.reactivex.Observable userLanguageSettings(com.google.firebase.database.FirebaseDatabase database) {
            // A new settings repository and a new language repository on each call.
            app.settings.firebase2.FirebaseUserSettingsRepository settings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages = new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(
                    database, new app.localization.data.LanguageMapper());
            // A stored id of null reads as "en"; that Language is then loaded and wrapped. For
            // example, null gives "en", and the Language loaded for "en" comes out wrapped in
            // TimezoneSettings. switchMap drops an earlier load when the id changes.
            return app.auth2.SessionKt.withUser(app.auth2.SessionKt.observeSession(), scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    settings.fetchTimeZone(((app.auth2.UserScope) scope).getUserId()).map(id -> id != null ? id : "en")
                            .switchMap(id -> languages.loadById((String) id)).map(language -> new timezone.TimezoneSettings((app.common.Language) language))));
        }

        /**
         * Runs for every BaseActivity and gives it Google sign-in, the shared Facebook session,
         * Google Fit permissions, the photo picker and the database.
         */
        @Override
        public void injectActivity(BaseActivity instance) {
            BaseActivityInjector.injectGoogleSignInHandler(instance, GoogleSignInHandlerFactory.createHandler(contextProvider.get()));
            BaseActivityInjector.injectFacebookAuthentication(instance, facebookSignInSessionProvider.get());
            BaseActivityInjector.injectGoogleFitPermissionsHandler(instance, WorkerFactory.newInstance(appCompatActivityProvider.get()));
            // This activity's photo picker is the one FlowComponentBuilder later reads back
            // through getPhotoPicker.
            BaseActivityInjector.injectPhotoPicker(instance, ImageAttachmentPresenterFactory.provide(activityProvider.get(),
                    ImageFileManagerFactory.create(contextProvider, resultCallbackProvider).get(), ImageGalleryFactory.create(),
                    ImageSourceFactory.create(), resultCallbackProvider.get()));
            // The activity gets the one memoized database.
            BaseActivityInjector.injectDatabase(instance, appDatabaseProvider.get());
        }
    }

    /**
     * The controller-level builder that getFeatureBuilder returns.
     */
    private final class ControllerComponentBuilder implements AppComponent2.Builder {
        private ControllerModule controllerModule;

        @Override
        public AppComponent2.Builder controllerModule(ControllerModule controllerModule) {
            // Null is rejected here, so build() fails only when no module was ever set.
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
        /**
         * Null when the level comes from injectFeature. Only the methods that read it, such as
         * deepLinkNavigator() and the audio player injection, need a real module.
         */
        private final ControllerModule controllerModule;

        private ControllerComponentImpl(ControllerModule controllerModule) {
            this.controllerModule = controllerModule;
        }

        // part goal_screens: the goal task details (TaskDetailsController): PageState built by GoalTaskViewBuilder over the goal,
        // task, journal and content-link repositories
        @Override
        public app.goal.task.TaskComponent.TaskComponentBuilder reminderComponent() {
            // setModule must run before build(). The component then runs injectGoalTaskDetails
            // with that module for each controller.
            return new app.goal.task.TaskComponent.TaskComponentBuilder() {
                private app.goal.task.GoalTaskViewBuilder module;

                @Override
                public app.goal.task.TaskComponent.TaskComponentBuilder setModule(app.goal.task.GoalTaskViewBuilder module) {
                    this.module = module;
                    return this;
                }

                @Override
                public app.goal.task.TaskComponent build() {
                    return controller -> injectGoalTaskDetails(module, controller);
                }
            };
        }

        /**
         * One goal stream, task repository, task details tracker and journal repository serve the
         * writer, the completion handler and the journal use cases of this screen, so they all act
         * on the same instances.
         */
        private void injectGoalTaskDetails(app.goal.task.GoalTaskViewBuilder module, app.goal.task.TaskDetailsController controller) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.events.EventListener events = eventLoggerProvider.get();
            app.goal.complete.GetGoalStreamUseCase goals = new app.goal.complete.GetGoalStreamUseCase(goalRepository());
            app.goal.mapper.GoalTaskMapper taskMapper = new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper());
            app.goal.data2.FirebaseGoalTaskRepository tasks = new app.goal.data2.FirebaseGoalTaskRepository(database, taskMapper);
            app.goal4.TaskDetailsTracker markCompleted = new app.goal4.TaskDetailsTracker(tasks, events);
            com.torrono.app.journal.data.firebase.FirebaseJournalRepository journal = dayPlanJournalRepository();
            app.goals3.SaveGoalJournalEntryUseCase saveEntry = app.goals3.SaveGoalJournalEntryUseCaseFactory.provide(journal,
                    new app.goals3.SetGoalJournalEntryImageUseCase(new app.auth.OrganizationMembershipChecker(com.google.firebase.auth.FirebaseAuth.getInstance()),
                            new app.storage.images.FirebaseImageUploader(database, buildTypeProvider.get(), com.google.firebase.storage.FirebaseStorage.getInstance()), journal),
                    new app.goals3.UnsetGoalJournalEntryImageUseCase(userRepository(), journal), events, resultCallbackProvider.get());
            app.goals3.GoalStreamProvider journalStreams = dayPlanJournalStreams();
            app.content.firebase.FirebaseContentRepository courses = contentCourses(database);
            // The event logger is set before the view model.
            controller.setEventLogger(events);
            // The view model is built now, with the controller's lifecycle; its popup preferences
            // read SharedPreferences.
            controller.setViewModel(module.createTaskView(controller.getLifecycle(), goals,
                    new app.goal4.GoalTaskWriter(database, goals, markCompleted, new app.goal4.TaskCompletionTracker(tasks, events), events),
                    new app.goal4.GoalTaskQuery(tasks), new app.goal.data2.DateTimeEntryFactory(database), new app.goal.data2.LocalTimeEntryFactory(database),
                    new app.goal.task.TaskJournalMonitor(new app.journey.TaskTimelineBuilder(), goals, journalStreams),
                    new app.goal4.GoalTaskLinksMonitor(goals, new app.goal4.ContentLinkRouter(
                            new app.goal4.BoostContentLinkUseCase(goalTaskBoostLanguages(database)),
                            new app.goal4.CourseContentLinkUseCase(new app.content.CourseByIdUseCase(courses)))),
                    new app.goal4.TaskCompletionHandler(goals, journalStreams, new app.goal4.GoalJournalLogger(journal, events), saveEntry, markCompleted),
                    new app.goals3.GoalJournalEntryUseCase(journal),
                    new app.popups.PopupPreferences(SharedPreferencesFactory.provideSharedPreferences(systemServiceModule, contextProvider.get()))));
        }

        // part goal_screens: the todo task details (TaskDetailsController2): TodoDetailViewModel over the task's actions of DayPlanItemActions
        @Override
        public app.goal.task.TaskDetailComponent.TaskDetailComponentBuilder getCoachComponent() {
            // setModule must run before build(), which copies the module.
            return new app.goal.task.TaskDetailComponent.TaskDetailComponentBuilder() {
                private app.goal.task.DayPlanItemActions module;

                @Override
                public app.goal.task.TaskDetailComponent.TaskDetailComponentBuilder setModule(app.goal.task.DayPlanItemActions module) {
                    this.module = module;
                    return this;
                }

                @Override
                public app.goal.task.TaskDetailComponent build() {
                    app.goal.task.DayPlanItemActions actions = module;
                    return controller -> controller.setViewModelProvider(() -> todoDetailViewModel(actions));
                }
            };
        }

        /**
         * Each action gets a service over one shared to-do repository and one shared user
         * repository; the item flow reads a new to-do store.
         */
        private app.goal.task.TodoDetailViewModel todoDetailViewModel(app.goal.task.DayPlanItemActions actions) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.events.EventListener events = eventLoggerProvider.get();
            auth.repository.FirebaseAuthRepository users = userRepository();
            app.todo.data.FirebaseTodoTaskRepository tasks = new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper());
            app.goal.data2.FirebaseGoalTaskRepository goalTasks = new app.goal.data2.FirebaseGoalTaskRepository(database,
                    new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper()));
            return new app.goal.task.TodoDetailViewModel(actions.createItemFlow(new app.todo.TaskLookup(todoTaskStore())),
                    actions.createTodayItemsAction(new app.todo.TaskCompletionService(users, tasks, events)),
                    actions.createUncheckItemAction(new com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase(users, tasks,
                            new app.goals3.GoalJournalEntryUseCase(dayPlanJournalRepository()), new app.goal4.TaskCompletionTracker(goalTasks, events),
                            dayPlanJournalStreams().streamForCurrentUser())),
                    actions.createItemStreamAction(new app.todo.TaskDeletionService(users, tasks)),
                    actions.createSetItemNoteAction(new app.todo.TodoTaskDeleter(session, tasks)),
                    actions.createRenameItemAction(new app.todo.TaskRenamer(session, tasks)),
                    actions.createUpdateItemDetailsAction(new app.todo.TaskRemover(session, tasks)),
                    actions.createScheduleAction(new app.todo.SingleReminderSaver(session, database), new app.todo.RecurringReminderSaver(session, database)),
                    actions.createSetItemTimeAction(new app.todo.ReminderSaver(session, database)),
                    actions.createDeleteItemAction(new app.todo.ReminderDeleter(session, database)));
        }

        /** A boost's content in the signed-in user's language (English when none is stored). */
        private app.content.MonitorBoostLanguageUseCase goalTaskBoostLanguages(com.google.firebase.database.FirebaseDatabase database) {
            // The same language assembly as userSettings, followed by the boost language use case
            // over the content feedback repository.
            com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages =
                    new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(database, new app.localization.data.LanguageMapper());
            app.settings.firebase2.FirebaseUserSettingsRepository settings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            io.reactivex.Observable userSettings = app.auth2.SessionKt.withUser(app.auth2.SessionKt.observeSession(), scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    settings.fetchTimeZone(((app.auth2.UserScope) scope).getUserId()).map(id -> id != null ? id : "en")
                            .switchMap(id -> languages.loadById((String) id)).map(language -> new timezone.TimezoneSettings((app.common.Language) language))));
            return new app.content.MonitorBoostLanguageUseCase(new app.content.firebase.FirebaseContentFeedbackRepository(database,
                    app.content.mapper.ContentFeedbackMapperFactory.createMapper()), new app.content.BoostsLanguageSource(userSettings, languages));
        }

        // part content_resources
        @Override
        public void inject(app.content.ui.CourseCategoryController controller) {
            // The course category screen. Its presenter loads visible courses and courses by
            // category from one repository, typed as ContentCache.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.content5.ContentCache courses = new app.content.firebase.FirebaseContentRepository(database,
                    new app.content.mapper.CourseCategoryMapper(), new app.content.mapper.LessonContentMapper(),
                    new app.content.mapper.ContentFeedbackMapper());
            app.content.ui.CourseCategoryInjector.injectPresenter(controller, new app.boost.presenter.CourseCategoryPresenter(new app.content.VisibleCoursesLoader(courses),
                    new app.user3.UserIdStream(app.auth2.SessionKt.observeSession(), new auth.repository.FirebaseAuthRepository(database,
                            com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper())),
                    new app.content.CoursesByCategoryUseCase(courses), eventLoggerProvider.get()));
            // The view extension gets the controller's activity; its attachView must run before
            // showCourses or setPremiumCoursesUnlocked.
            app.content.ui.CourseCategoryInjector.injectViewExtension(controller, new app.content.ui.CourseCategoryViewExtension(controller.getActivity()));
        }

        @Override
        public void inject(app.content.ui.BoostController controller) {
            // One DeepLinkNavigator, config and AudioLauncher go to the presenter and to the
            // controller's own fields, so both open audio through the same launcher.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.content5.ContentRepository boosts = new app.content.firebase.FirebaseContentFeedbackRepository(database, new app.content.mapper.ContentFeedbackMapper());
            app.user.MonitorCurrentUserTask currentUser = contentCurrentUser();
            app.content.BoostFeedbackUseCase feedback = new app.content.BoostFeedbackUseCase(currentUser, boosts);
            app.deeplink.DeepLinkNavigator deepLinkNavigator = new app.deeplink.DeepLinkNavigator(controller.getActivity());
            app.remoteconfig.RemoteConfigValues config = contentConfigValues();
            app.audio2.AudioLauncher audioLauncher = contentAudioLauncher(controller, config, deepLinkNavigator);
            // The boost presenter takes premium access, goal creation from a template, feedback
            // and its sync, the launcher, audio metrics, template lookup, boost language,
            // favorites and boost completion.
            app.content.ui.BoostFragmentInjector.injectPresenter(controller, new app.boost.presenter.BoostPresenter(contentPremiumAccess(),
                    contentGoalFromTemplate(database, config), feedback, new app.content.BoostFeedbackSyncUseCase(currentUser, feedback, eventLoggerProvider.get(), boosts),
                    eventLoggerProvider.get(), audioLauncher, contentAudioMetrics(database),
                    new app.content.BoostIxdaLorResolver(new app.ixdalor.FirebaseIxdaLorRepository(database, new rentevio.IxdaLorMapper())),
                    contentBoostLanguage(database), new favorites.BoostFavoriteController(contentFavoriteToggle(database), eventLoggerProvider.get(), database),
                    contentFavorites(database), new app.content.BoostCompletionTracker(app.auth2.SessionKt.observeSession(), boosts,
                            new app.content.firebase.FirebaseUserProgressRepository(database), eventLoggerProvider.get(), resultCallbackProvider.get()),
                    resultCallbackProvider.get()));
            app.content.ui.BoostFragmentInjector.injectDeepLinkNavigator(controller, deepLinkNavigator);
            app.content.ui.BoostFragmentInjector.injectAudioContentConfiguration(controller, new app.di2.ProvidersModule().provideConfig(config));
            app.content.ui.BoostFragmentInjector.injectAudioPlayerRouter(controller, audioLauncher);
            // The goal limit dialog gets the free goal maximum from remote config and the
            // controller as its host.
            app.content.ui.BoostFragmentInjector.injectGoalLimitCoordinator(controller, new app.goal.factories.GoalLimitDialogController(
                    config.getMaximumFreeGoals(), controller, deepLinkNavigator));
        }

        @Override
        public void inject(app.content.ui.LessonController controller) {
            // The lesson screen shares its launcher and navigator the same way as the boost
            // screen. Its presenter also gets the shared review event subject.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.content5.ContentCache courses = contentCourses(database);
            app.user.MonitorCurrentUserTask currentUser = contentCurrentUser();
            app.content.CourseFeedbackMonitor feedback = new app.content.CourseFeedbackMonitor(currentUser, courses);
            app.deeplink.DeepLinkNavigator deepLinkNavigator = new app.deeplink.DeepLinkNavigator(controller.getActivity());
            app.remoteconfig.RemoteConfigValues config = contentConfigValues();
            app.audio2.AudioLauncher audioLauncher = contentAudioLauncher(controller, config, deepLinkNavigator);
            app.content.ui.CourseFragmentInjector.injectPresenter(controller, new app.boost.presenter.CourseLessonPresenter(new app.content.CourseByIdUseCase(courses),
                    new app.content.CompleteLessonUseCase(contentUsers(database), courses, new app.content.firebase.FirebaseUserProgressRepository(database),
                            eventLoggerProvider.get()),
                    new app.content.LessonGoalsUseCase(courses, new app.ixdalor.FirebaseIxdaLorRepository(database, new rentevio.IxdaLorMapper())),
                    contentGoalFromTemplate(database, config), feedback, contentCourseState(database),
                    new app.content.CourseFeedbackSubmitter(currentUser, feedback, eventLoggerProvider.get(), courses), new app.review.FeedbackEligibilityChecker(),
                    eventLoggerProvider.get(), audioLauncher, contentAudioMetrics(database), reviewEventSubjectProvider.get(), resultCallbackProvider.get()));
            app.content.ui.CourseFragmentInjector.injectDeepLinkNavigator(controller, deepLinkNavigator);
            app.content.ui.CourseFragmentInjector.injectAudioContentConfiguration(controller, new app.di2.ProvidersModule().provideConfig(config));
            app.content.ui.CourseFragmentInjector.injectAudioPlayerRouter(controller, audioLauncher);
            app.content.ui.CourseFragmentInjector.injectGoalLimitCoordinator(controller, new app.goal.factories.GoalLimitDialogController(
                    config.getMaximumFreeGoals(), controller, deepLinkNavigator));
        }

        @Override
        public void inject(app.content.ui.CourseDetailController controller) {
            // The course detail screen: progress, course lookup, favorites and course state. The
            // same launcher goes to the presenter and to the controller.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.deeplink.DeepLinkNavigator deepLinkNavigator = new app.deeplink.DeepLinkNavigator(controller.getActivity());
            app.remoteconfig.RemoteConfigValues config = contentConfigValues();
            app.audio2.AudioLauncher audioLauncher = contentAudioLauncher(controller, config, deepLinkNavigator);
            app.content.ui.LessonFragmentInjector.injectPresenter(controller, new app.boost.presenter.CoursePresenter(contentPremiumAccess(),
                    new app.content.ContentProgressForUser(app.auth2.SessionKt.observeSession(), new app.content.firebase.FirebaseUserProgressRepository(database)),
                    new app.content.CourseByIdUseCase(contentCourses(database)),
                    new favorites.CourseFavoriteController(contentFavoriteToggle(database), eventLoggerProvider.get(), database), contentFavorites(database),
                    eventLoggerProvider.get(), contentAudioMetrics(database), new app.di2.ProvidersModule().provideConfig(config), audioLauncher,
                    new app.flow2.ProgramEnrollmentTask(resultCallbackProvider.get()), contentCourseState(database), resultCallbackProvider.get()));
            app.content.ui.LessonFragmentInjector.injectDeepLinkNavigator(controller, deepLinkNavigator);
            app.content.ui.LessonFragmentInjector.injectAudioPlayerRouter(controller, audioLauncher);
        }

        /**
         * A new course repository on each call, each with its own mappers.
         */
        private app.content.firebase.FirebaseContentRepository contentCourses(com.google.firebase.database.FirebaseDatabase database) {
            return new app.content.firebase.FirebaseContentRepository(database, new app.content.mapper.CourseCategoryMapper(),
                    new app.content.mapper.LessonContentMapper(), new app.content.mapper.ContentFeedbackMapper());
        }

        private auth.repository.FirebaseAuthRepository contentUsers(com.google.firebase.database.FirebaseDatabase database) {
            return new auth.repository.FirebaseAuthRepository(database, com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
        }

        /**
         * A new current-user monitor on each call, over a repository built from FirebaseAuth
         * alone.
         */
        private app.user.MonitorCurrentUserTask contentCurrentUser() {
            return new app.user.MonitorCurrentUserTask(new app.auth3.FirebaseAuthRepository(com.google.firebase.auth.FirebaseAuth.getInstance()));
        }

        /** The signed-in user's premium access (the current user's flag). */
        private app.user3.UserIdStream contentPremiumAccess() {
            // A new UserIdStream on each call, separate from the memoized PremiumAccessState.
            return new app.user3.UserIdStream(app.auth2.SessionKt.observeSession(), contentUsers(com.google.firebase.database.FirebaseDatabase.getInstance()));
        }

        /**
         * Remote config values over the memoized Firebase Remote Config.
         */
        private app.remoteconfig.RemoteConfigValues contentConfigValues() {
            return new app.remoteconfig.FirebaseRemoteConfigValues((com.google.firebase.remoteconfig.FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
        }

        /**
         * The launcher gets the first current-user value as a Single observed on the main thread.
         * firstOrError fails with NoSuchElementException if the stream completes without a value.
         */
        private app.audio2.AudioLauncher contentAudioLauncher(com.bluelinelabs.conductor.Controller host, app.remoteconfig.RemoteConfigValues config,
                app.deeplink.DeepLinkNavigator deepLinkNavigator) {
            return new app.audio2.AudioLauncher(host.getActivity(), host, new app.di2.ProvidersModule().provideConfig(config),
                    contentPremiumAccess().observeCurrentUser().firstOrError().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), deepLinkNavigator);
        }

        /**
         * The same language pattern: a missing stored language id defaults to "en".
         */
        private app.content.MonitorBoostLanguageUseCase contentBoostLanguage(com.google.firebase.database.FirebaseDatabase database) {
            com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages =
                    new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(database, new app.localization.data.LanguageMapper());
            app.settings.firebase2.FirebaseUserSettingsRepository settings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            // The signed-in user's settings: the stored language (English when none), loaded.
            io.reactivex.Observable userSettings = app.auth2.SessionKt.withUser(app.auth2.SessionKt.observeSession(), scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    settings.fetchTimeZone(((app.auth2.UserScope) scope).getUserId()).map(id -> id != null ? id : "en")
                            .switchMap(id -> languages.loadById((String) id)).map(language -> new timezone.TimezoneSettings((app.common.Language) language))));
            return new app.content.MonitorBoostLanguageUseCase(new app.content.firebase.FirebaseContentFeedbackRepository(database,
                    new app.content.mapper.ContentFeedbackMapper()), new app.content.BoostsLanguageSource(userSettings, languages));
        }

        /**
         * Audio metrics over the event logger, course lookup and boost language, each built for
         * this call.
         */
        private app.audio2.AudioMetricsEventLogger contentAudioMetrics(com.google.firebase.database.FirebaseDatabase database) {
            return new app.audio2.AudioMetricsEventLogger(eventLoggerProvider.get(), new app.content.CourseByIdUseCase(contentCourses(database)),
                    contentBoostLanguage(database));
        }

        /** The signed-in user's favorites. */
        private io.reactivex.Observable contentFavorites(com.google.firebase.database.FirebaseDatabase database) {
            // withUser maps the session to the favorites of its user id.
            return app.auth2.SessionKt.withUser(app.auth2.SessionKt.observeSession(),
                    scope -> favorites.FavoritesRepositoryKt.observeFavorites(database, ((app.auth2.UserScope) scope).getUserId()));
        }

        /**
         * filterNonNull drops null current-user values before each one is wrapped, so the toggle
         * only ever receives a signed-in user.
         */
        private favorites.FavoriteToggle contentFavoriteToggle(com.google.firebase.database.FirebaseDatabase database) {
            // The toggle's user is the signed-in user's info as a Resource (runWhenAuthenticated reads it so).
            return new favorites.FavoriteToggle(app.ui.extensions.RxExtensionsKt.toV2Observable2(app.observable.ObservableExtensions.filterNonNull(
                    contentCurrentUser().monitor())).map(app.common.ResultUtilsKt::success), contentFavorites(database));
        }

        /**
         * A ContentStateStream on each call, resubscribed here before the repository wraps it.
         */
        private app.enrollment.CourseStateRepository contentCourseState(com.google.firebase.database.FirebaseDatabase database) {
            app.enrollment.ContentStateStream states = new app.enrollment.ContentStateStream(
                    new app.enrollment.ContentStateSource(app.auth2.SessionKt.observeSession(), database));
            states.resubscribe(); // what AppMonitors does with its own when MainActivity starts
            return new app.enrollment.CourseStateRepository(states);
        }

        /** Goals made from a template: the free goal limit against the user's goals and premium access. */
        private app.goal.complete.CreateGoalFromTemplateUseCase contentGoalFromTemplate(com.google.firebase.database.FirebaseDatabase database,
                app.remoteconfig.RemoteConfigValues config) {
            // Built on each call, with its own goal repository, goal collections and current-user
            // monitor.
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.goal.mapper.GoalTaskMapper taskMapper = new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper());
            app.goal.data.FirebaseGoalRepository goals = new app.goal.data.FirebaseGoalRepository(database, new app.goal.mapper.GoalMapper(taskMapper,
                    new app.image.mapper.FirebaseImageMapper()), new app.image.mapper.FirebaseImageMapper(), taskMapper,
                    new app.goal.data.GoalTaskReminderUpdateMapFactory(), new app.goal.mapper.GoalOrderMapper());
            app.goal.complete.UserGoalsStreamBuilder goalCollections = new app.goal.complete.UserGoalsStreamBuilder(session, goals,
                    new app.organization.OrganizationRepository(session, database),
                    new app.goal.complete.GoalsByOrganizationUseCase(contentCurrentUser(), new app.goal.complete.OrganizationGoalIdsSource(database), goals),
                    resultCallbackProvider.get());
            // The creation checker compares the first goal collection and the first premium value,
            // each taken once through firstOrError, with the free goal maximum.
            return new app.goal.complete.CreateGoalFromTemplateUseCase(contentUsers(database), new ixdalor.GoalBuilder(new ixdalor.GoalTaskBuilder(new ixdalor.ReminderBuilder())),
                    goals, new app.goal.factories.GoalCreationChecker(config.getMaximumFreeGoals(),
                            new app.goal.complete.GoalCollectionHolder(goalCollections).getGoalCollection().firstOrError(),
                            contentPremiumAccess().observeCurrentUser().firstOrError()), eventLoggerProvider.get());
        }

        // part daily_flows_media
        @Override
        public void inject(app.audio2.AudioPlayerController controller) {
            // Reads controllerModule.controller(), so this level must have been built with a
            // module.
            com.torrono.app.common.presentation.view.BaseController screen = controllerModule.controller();
            // A provider lambda: each get() gives a new view model over the host activity's
            // playback client and the activity manager.
            controller.viewModelProvider = () -> new app.audio2.AudioPlayerViewModel(
                    new app.media.ActivityPlaybackClient(screen.getActivity()), new app.audio.AudioAvailabilityChecker(
                            (android.app.ActivityManager) contextProvider.get().getSystemService(Context.ACTIVITY_SERVICE)));
            // The navigator field gets a lesson audio dispatcher built for this controller.
            controller.navigator = lessonAudioEvents();
        }

        @Override
        public void inject(app.belvomex.EveningController controller) {
            // The evening session: mood tags, the wheel and the language, each converted to RxJava
            // 3 through flowV3, plus the session actions.
            com.google.firebase.database.FirebaseDatabase database = firebaseModule.database();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            io.reactivex.Observable settings = userSettings(database, session);
            app.mood.firebase.FirebaseMoodRepository moods = moodRepository(database);
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            // The mood tags of the user's language, as the mood repository holds them.
            app.mood.usecase.MoodTagsViewModel tags = new app.mood.usecase.MoodTagsViewModel(
                    new app.mood.usecase.ObserveMoodTagsUseCase(moods, new app.mood.usecase.MonitorMoodTagsLanguageTask(settings, languages(database))));
            tags.resubscribe(); // a monitor passes nothing on until resubscribed, as AppMonitors does for the app's own at start
            io.reactivex.Observable moodTags = new app.data.di.RepositoryModule().provideProgressStream(tags);
            io.reactivex.Observable wheel = new app.rating.WheelLanguageObserver(wheels, new app.rating.MonitorWheelLanguage(settings, languages(database))).observeWheel();
            io.reactivex.Observable language = settings.map(current -> ((timezone.TimezoneSettings) current).getLanguage());
            // The step actions, built over the same mood and wheel repositories as the streams
            // above.
            app.actions.ActionDispatcher actions = sessionActions(database, session, moods, wheels);
            // Each stream is converted inside its own provider lambda, so flowV3 runs when the
            // factory asks for it.
            app.belvomex.PlayerInjector.injectViewModelProvider(controller, app.evening.events.EveningSessionFactory.create(() -> flowV3(moodTags),
                    () -> flowV3(wheel), () -> flowV3(language), () -> actions, app.di.ResourceStoreFactory.create(new app.di.RepositoryModule(),
                            () -> new app.common.StringResolver(contextProvider.get())), eventLoggerProvider));
            // A cache from the shared media provider.
            app.belvomex.PlayerInjector.injectDownloadCache(controller, mediaCache());
            app.belvomex.PlayerInjector.injectCrashLogger(controller, resultCallbackProvider.get());
        }

        /** What the daily and evening sessions' steps do: journal entries, moods, life wheels, tasks, goals, reminders, focus. */
        private app.actions.ActionDispatcher sessionActions(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session,
                app.mood.firebase.FirebaseMoodRepository moods, app.belrodor.data.FirebaseWheelAssessmentRepository wheels) {
            // The actions a session step can run, each built over repositories made for this call.
            com.google.firebase.auth.FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance();
            app.user.MonitorCurrentUserTask currentUser = new app.user.MonitorCurrentUserTask(new app.auth3.FirebaseAuthRepository(auth));
            return new app.actions.ActionDispatcher(new app.goals3.CreateJournalEntryUseCase(
                    app.ui.extensions.RxExtensionsKt.toV2Observable2(currentUser.monitor()),
                    new com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository(database, new app.data.factory.FirebaseJournalEntryMapper(new app.image.mapper.FirebaseImageMapper())),
                    new app.storage.images.FirebaseImageUploader(database, buildTypeProvider.get(), com.google.firebase.storage.FirebaseStorage.getInstance()),
                    new app.images.ImageCache(), eventLoggerProvider.get()),
                    new app.mood.usecase.SubmitAssessmentUseCase(userRepository(), moods, eventLoggerProvider.get()),
                    new app.rating.RatingSubmitterImpl(userRepository(), wheels, eventLoggerProvider.get()),
                    new app.todo.TaskUpdater(session, new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper()),
                            new app.dayplan.firebase.FirebaseUserDayPlanRepository(database, new melrerio.DayPlanMapper()), eventLoggerProvider.get()),
                    new app.goal.complete.CreateGoalUseCase(userRepository(), goalRepository(), eventLoggerProvider.get()),
                    new app.dailyreminder.DailyNotificationUpdater(new app.auth3.FirebaseAuthRepository(auth), new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                            new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()))),
                    new app.focus.SetLifeFocusUseCase(currentUser, wheels, database));
        }

        // part daily_flows_media: the daily session: SessionViewModel over the day's session (the context stream through
        // DailyTorronoModule), the paywall configuration, the mood tags and the life wheel; its steps' actions as the evening's
        @Override
        public void inject(app.actions.DailyTorronoController controller) {
            // The daily session screen combines a separate premium state, mood tags, the wheel,
            // the day's sessions and the paywall configuration for its view model.
            com.google.firebase.database.FirebaseDatabase database = firebaseModule.database();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            io.reactivex.Observable settings = userSettings(database, session);
            app.actions.DailyTorronoModule module = new app.actions.DailyTorronoModule();
            app.settings3.LocalStore dailyStates = module.provideRepository(new app.actions.FirebaseDailyTorronoRepository(database));
            // Its own PremiumAccessState over a UserIdStream, resubscribed at once, rather than
            // the shared one.
            app.premium.PremiumAccessState roles = new app.premium.PremiumAccessState(new app.user3.UserIdStream(session, userRepository()));
            roles.resubscribe();
            app.mood.firebase.FirebaseMoodRepository moods = moodRepository(database);
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            io.reactivex.Observable wheel = new app.rating.WheelLanguageObserver(wheels, new app.rating.MonitorWheelLanguage(settings, languages(database))).observeWheel();
            app.mood.usecase.MoodTagsViewModel tags = new app.mood.usecase.MoodTagsViewModel(
                    new app.mood.usecase.ObserveMoodTagsUseCase(moods, new app.mood.usecase.MonitorMoodTagsLanguageTask(settings, languages(database))));
            tags.resubscribe(); // a monitor passes nothing on until resubscribed, as AppMonitors does for the app's own at start
            io.reactivex.Observable moodTags = new app.data.di.RepositoryModule().provideProgressStream(tags);
            // The context stream over the session, this role stream, stored daily states, the
            // current wheel and the wheel in the user's language.
            app.session3.ContextStreamBuilder contexts = new app.session3.ContextStreamBuilder(session, roles.getDistinctStream(), dailyStates,
                    new app.rating.CurrentWheelSource(session, wheels).getCurrentWheel(), wheel);
            app.actions.DailyTorronoStream sessions = new app.actions.DailyTorronoStream(app.session3.DailyTorronoSessionStreamProvider.provideInstance(
                    module.provideBuildStream(buildTypeProvider.get(), new app.session3.ContextStreamStore(contexts), contexts), new app.crash.CrashLogger()));
            sessions.resubscribe(); // what payments' AppMonitors (not in yet) does for the app's monitors at start
            // The day stream feeds both the data combiner and the session reminder handler.
            io.reactivex.Observable day = module.provideMonitorStream(sessions);
            // Combines the day, the paywall configuration, the mood tags and the wheel.
            io.reactivex.Observable data = new app.session3.DailyTorronoDataCombiner(day, dailyPaywallConfiguration(database, session), moodTags, wheel).combineStreams();
            app.actions.ActionDispatcher actions = sessionActions(database, session, moods, wheels);
            // Review prompts after activity go to the shared review event subject.
            app.settings3.RemoteConfigClient progress = module.provideSessionRepository(new app.actions.ReviewPromptTrigger(session, dailyStates,
                    new app.review.RecentActivityChecker(session, dailyStates), reviewEventSubjectProvider.get()));
            // A lambda provider: each get() builds a new view model.
            app.actions.DailyTorronoInjector.injectRepository(controller, () -> app.session3.DailyTorronoViewModelProvider.provideInstance(
                    new app.common.StringResolver(contextProvider.get()), settings.map(current -> ((timezone.TimezoneSettings) current).getLanguage()),
                    roles.getDistinctStream(), data, module.provideExecutor(actions), progress, new app.session3.SessionReminderHandler(contextProvider.get(), day),
                    eventLoggerProvider.get()));
            app.actions.DailyTorronoInjector.injectMediaCache(controller, mediaCache());
            app.actions.DailyTorronoInjector.injectNetworkClient(controller, new app.share.InstagramLauncher());
            app.actions.DailyTorronoInjector.injectPreferences(controller, new app.deeplink.DeepLinkNavigator(controller.getActivity()));
            app.actions.DailyTorronoInjector.injectAnalyticsTracker(controller, resultCallbackProvider.get());
        }

        /** The paywall's configuration (as the paywall's view model reads it) for the daily session's trial offer. */
        private io.reactivex.Observable dailyPaywallConfiguration(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            // A new products stream on each call, resubscribed at once. The sale stream combines
            // account, language and products with the sale remote config, and PaywallStreams
            // merges products, sale and remote config.
            io.reactivex.Observable language = language(database, session);
            app.remoteconfig.RemoteConfigStore remoteConfigs = (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get();
            app.paywall.products.ProductsStream products = new app.paywall.products.ProductsStream(new app.paywall.products.ProductStream(language,
                    remoteConfigs, billingClientProvider.get(), resultCallbackProvider.get()));
            products.resubscribe();
            auth.repository.FirebaseAuthRepository users = new auth.repository.FirebaseAuthRepository(database,
                    com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
            // Account values for the session's user, each wrapped by loading.
            io.reactivex.Observable account = app.auth2.SessionKt.withUser(session, scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    users.observeAccessFor(((app.auth2.UserScope) scope).getUserId())).map(app.common.ResultUtilsKt::loading));
            app.sale.SaleStream sale = new app.sale.SaleStream(account, language, products.getDistinctStream(),
                    app.billing.di.RemoteConfigExtensionsKt.saleRemoteConfig(remoteConfigs), resultCallbackProvider.get());
            return new paywall2.PaywallStreams(products.getDistinctStream(), sale.getSaleStream(), remoteConfigs, resultCallbackProvider.get()).paywallStream();
        }

        /** An RxJava 2 stream as the RxJava 3 one the Kotlin view models take. */
        private io.reactivex.rxjava3.core.Observable flowV3(io.reactivex.Observable stream) {
            // Goes through a Flowable with BackpressureStrategy.LATEST, so a slow subscriber skips
            // ahead to the newest value.
            return io.reactivex.rxjava3.core.Observable.fromPublisher(stream.toFlowable(io.reactivex.BackpressureStrategy.LATEST));
        }

        @Override
        public journal3.JournalRenderer.Factory journalEntryComponent() {
            // A new renderer factory on each call; withController must run before build().
            return new JournalRendererFactory();
        }

        /** The level of one journal entry screen: its mode and log time (JournalEntryController2) and the entry presenters. */
        private final class JournalRendererFactory implements journal3.JournalRenderer.Factory {
            private journal3.JournalEntryController2 screen;

            @Override
            public journal3.JournalRenderer.Factory withController(journal3.JournalEntryController2 controller) {
                // Null is rejected here, so build() fails only when no controller was set.
                this.screen = (journal3.JournalEntryController2) Preconditions.requireNonNull(controller);
                return this;
            }

            @Override
            public journal3.JournalRenderer build() {
                Preconditions.requireSet(screen, journal3.JournalEntryController2.class);
                // Captured at build(), so later withController calls do not change a renderer
                // already built.
                journal3.JournalEntryController2 module = screen;
                // All of this is built each time the renderer runs for a controller.
                return controller -> {
                    com.google.firebase.database.FirebaseDatabase database = firebaseModule.database();
                    // The current user as RxJava 2 loading Resources, shared by the free entry use
                    // cases.
                    io.reactivex.Observable user = app.ui.extensions.RxExtensionsKt.toV2Observable2(new app.user.MonitorCurrentUserTask(
                            new app.auth3.FirebaseAuthRepository(com.google.firebase.auth.FirebaseAuth.getInstance())).monitor().map(app.common.ResultUtilsKt::loading));
                    io.reactivex.Observable events = journal3.EventsProvider.provideEvents(module);
                    // One navigator for the four presenters and the screen. It uses this level's
                    // controllerModule view, so this level needs a module.
                    journal3.FlowNavigator navigator = journal3.FlowNavigatorProvider.provideFlowNavigator(controllerModule.view(),
                            new app.flow2.CancelHandler(controllerModule.view()));
                    com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository entries = new com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository(
                            database, new app.data.factory.FirebaseJournalEntryMapper(new app.image.mapper.FirebaseImageMapper()));
                    // goalEntries serves the goal entry presenters and entries the free ones; each
                    // has its own mapper.
                    com.torrono.app.journal.data.firebase.FirebaseJournalRepository goalEntries = new com.torrono.app.journal.data.firebase.FirebaseJournalRepository(
                            database, new app.data.factory.FirebaseJournalEntryMapper(new app.image.mapper.FirebaseImageMapper()));
                    app.storage.images.FirebaseImageUploader images = new app.storage.images.FirebaseImageUploader(database, buildTypeProvider.get(),
                            com.google.firebase.storage.FirebaseStorage.getInstance());
                    app.images.ImageCache imageCache = new app.images.ImageCache();
                    app.auth.OrganizationMembershipChecker membership = new app.auth.OrganizationMembershipChecker(com.google.firebase.auth.FirebaseAuth.getInstance());
                    app.goals3.UnsetGoalJournalEntryImageUseCase unsetImage = new app.goals3.UnsetGoalJournalEntryImageUseCase(userRepository(), goalEntries);
                    // The four presenters share the events stream and the navigator;
                    // SaveResultProvider receives them together with the screen module.
                    io.reactivex.Observable state = journal3.SaveResultProvider.provideSaveResult(module,
                            new app.journal.entry.JournalEntryPresenter(events, new app.goals3.CreateJournalEntryUseCase(user, entries, images, imageCache,
                                    eventLoggerProvider.get()), navigator),
                            new app.journal.entry.GoalJournalEntryPresenter(events, app.goals3.SaveGoalJournalEntryUseCaseFactory.provide(goalEntries,
                                    new app.goals3.SetGoalJournalEntryImageUseCase(membership, images, goalEntries), unsetImage, eventLoggerProvider.get(),
                                    resultCallbackProvider.get()), navigator),
                            new app.journal.entry.JournalEntryPresenter2(events, new app.goals3.UpdateJournalEntryUseCase(user, entries, images, imageCache,
                                    eventLoggerProvider.get()), new app.goals3.JournalEntryFetchUseCase(user, entries),
                                    new app.goals3.DeleteJournalEntryUseCase(user, entries), navigator),
                            new app.journal.entry.GoalJournalEntryPresenter2(events, new app.goal.complete.GetGoalStreamUseCase(goalRepository()),
                                    new app.goals3.GoalEntryLinkUseCase(user, goalEntries), new app.goals3.GoalJournalEntryUseCase(goalEntries),
                                    new app.goals3.SaveGoalJournalEntryWithImageUseCase(goalEntries, new app.goals3.SetGoalJournalEntryImageUseCase(membership,
                                            images, goalEntries), unsetImage, eventLoggerProvider.get(), resultCallbackProvider.get()), navigator));
                    journal3.JournalScreenInjector.injectEventListener(controller, journal3.EventListenerProvider.provideEventListener(module));
                    journal3.JournalScreenInjector.injectFlowNavigator(controller, navigator);
                    journal3.JournalScreenInjector.injectEvents(controller, state);
                    // The image picker uses the controller's activity.
                    journal3.JournalScreenInjector.injectEntryStore(controller, new app.image.ControllerImagePicker(controllerModule.view().getActivity(),
                            ImageFileManagerFactory.create(contextProvider, resultCallbackProvider).get(), ImageGalleryFactory.create(),
                            ImageSourceFactory.create(), resultCallbackProvider.get()));
                };
            }
        }

        @Override
        public app.flow2.FlowComponent.Builder getPreferencesComponent() {
            return new FlowComponentBuilder();
        }

        /** The level of one flow screen: the screens, URL and context of its FlowInjector, over this controller level. */
        private final class FlowComponentBuilder implements app.flow2.FlowComponent.Builder {
            private app.flow2.FlowInjector flowInjector;

            @Override
            public app.flow2.FlowComponent.Builder flowInjector(app.flow2.FlowInjector module) {
                this.flowInjector = (app.flow2.FlowInjector) Preconditions.requireNonNull(module);
                return this;
            }

            @Override
            public app.flow2.FlowComponent build() {
                Preconditions.requireSet(flowInjector, app.flow2.FlowInjector.class);
                // Captured at build(), so the screen lambda uses the injector set before it.
                app.flow2.FlowInjector injector = flowInjector;
                return screen -> {
                    com.google.firebase.database.FirebaseDatabase database = firebaseModule.database();
                    io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
                    // A provider over controllerModule::view, so each get() reads the controller
                    // again.
                    Provider<com.bluelinelabs.conductor.Controller> host = controllerModule::view;
                    // Deep links get the host, a plan-your-day sheet built on request, a navigator
                    // and the crash logger provider.
                    Provider<app.flow2.DeepLinkHandler> deepLinks = app.flow2.FourArgProvider.create(host, () -> dayPlanSheet(database, session),
                            () -> new app.deeplink.DeepLinkNavigator(controllerModule.view().getActivity()), resultCallbackProvider);
                    // Flow events get data sync, goal creation, goal image upload, program
                    // enrollment, the deep links, the activity's photo picker, onboarding storage
                    // and the event logger, each through its own provider.
                    Provider<app.flow2.FlowEventHandler> events = app.flow2.EightArgProvider.create(() -> new app.firebase.DataSyncer(session, database),
                            () -> new app.goal.complete.CreateGoalUseCase(userRepository(), goalRepository(), eventLoggerProvider.get()),
                            () -> new app.goal.image.GoalImageUploader(new app.storage.images.FirebaseImageUploader(database, buildTypeProvider.get(),
                                    com.google.firebase.storage.FirebaseStorage.getInstance()), goalRepository(),
                                    new app.jobs.imageupload.ImageUploadedJobQueue(database, new app.image.mapper.FirebaseImageMapper()),
                                    new app.auth.OrganizationMembershipChecker(com.google.firebase.auth.FirebaseAuth.getInstance()), new app.images.ImageCache()),
                            () -> new app.flow2.ProgramEnrollmentTask(resultCallbackProvider.get()), deepLinks,
                            // The activity's own picker, the one that receives the pick results.
                            () -> ((com.torrono.app.common.presentation.view.BaseActivity) controllerModule.view().getActivity()).getPhotoPicker(),
                            () -> new app.onboarding4.OnboardingStore(session, database), eventLoggerProvider);
                    // Routes come from the flow injector and a flow context repository over an
                    // HTTP client, the user settings and the crash logger.
                    Provider<kotlin.jvm.functions.Function1> routes = app.flow2.RouteProvider.create(injector, () -> new app.flow2.FlowContextRepository(
                            HttpClientFactory.provideHttpClient(new NetworkModule(), contextProvider.get()), userSettings(database, session), resultCallbackProvider.get()));
                    app.flow2.FieldInjector.injectPresenter(screen, deepLinks.get());
                    app.flow2.FieldInjector.injectLocalizer(screen, eventLoggerProvider.get());
                    app.flow2.FieldInjector.injectCoordinator(screen, app.flow2.BackNavigatorProvider.create(host).get());
                    // The view factory gets the same events provider, but a new back navigator
                    // provider.
                    app.flow2.FieldInjector.injectViewFactory(screen, app.flow2.ViewProvider.create(injector, routes, app.flow2.BackNavigatorProvider.create(host), events).get());
                };
            }
        }

        /** The plan-your-day sheet that a flow's deep link opens: the signed-in user's day plan, tasks, goals and goal journal. */
        private app.onboarding2.MelreRioSheet dayPlanSheet(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            // Built on each call. The goal collections, the journal and the day state share one
            // organization repository and one organization goal ids source.
            auth.repository.FirebaseAuthRepository users = userRepository();
            app.todo.data.FirebaseTodoTaskRepository tasks = new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper());
            app.dayplan.firebase.FirebaseUserDayPlanRepository dayPlans = new app.dayplan.firebase.FirebaseUserDayPlanRepository(database, new melrerio.DayPlanMapper());
            app.user.MonitorCurrentUserTask currentUser = new app.user.MonitorCurrentUserTask(new app.auth3.FirebaseAuthRepository(com.google.firebase.auth.FirebaseAuth.getInstance()));
            app.goal.data.FirebaseGoalRepository goals = goalRepository();
            app.organization.OrganizationRepository organizations = new app.organization.OrganizationRepository(session, database);
            app.goal.complete.OrganizationGoalIdsSource organizationGoals = new app.goal.complete.OrganizationGoalIdsSource(database);
            app.goal.complete.UserGoalsStreamBuilder goalCollections = new app.goal.complete.UserGoalsStreamBuilder(session, goals, organizations,
                    new app.goal.complete.GoalsByOrganizationUseCase(currentUser, organizationGoals, goals), resultCallbackProvider.get());
            app.goals3.GoalStreamProvider journal = new app.goals3.GoalStreamProvider(session, organizations, organizationGoals,
                    new com.torrono.app.journal.data.firebase.FirebaseJournalRepository(database, new app.data.factory.FirebaseJournalEntryMapper(
                            new app.image.mapper.FirebaseImageMapper())), resultCallbackProvider.get());
            // The day state combines goals, to-dos, goal journal entries and day plans through
            // DayAgendaBuilder.
            app.melrerio.DayStateProvider dayState = new app.melrerio.DayStateProvider(goalCollections.monitorGoalsForCurrentUser(),
                    new app.todo.TaskQueryService(session, tasks).currentUserTasks(), journal.streamForCurrentUser(),
                    new app.agenda.AgendaDataTask(session, dayPlans).observeDayPlans(), new app.agenda3.DayAgendaBuilder(new app.agenda3.DayEntryFilter(),
                            new app.agenda3.TodoFinder(), new app.agenda3.GoalTaskPartitioner(), new app.agenda3.TodayTaskSplitter()));
            // The signed-in user's account as a Resource (Empty while signed out or not stored).
            io.reactivex.Observable accounts = session.switchMap(current -> {
                // With no current user this gives loading(null); otherwise it gives the user's
                // account, wrapped by loading.
                app.auth2.UserScope scope = ((app.auth2.Session) current).getCurrentUser();
                return scope == null ? io.reactivex.Observable.just(app.common.ResultUtilsKt.loading(null))
                        : app.ui.extensions.RxExtensionsKt.toV2Observable2(users.observeAccessFor(scope.getUserId()).map(app.common.ResultUtilsKt::loading));
            });
            // The sheet's view model takes task update, deletion, day plan update, the day state,
            // popup preferences, logging, agenda onboarding over the accounts and the onboarding
            // store, and the crash logger.
            return new app.onboarding2.MelreRioSheet(new app.torridex.MelreRioViewModel(new app.todo.TaskUpdater(session, tasks, dayPlans, eventLoggerProvider.get()),
                    new app.todo.TodoTaskDeleter(session, tasks), new app.todo.TaskDeletionService(users, tasks), new app.melrerio.DayPlanUpdater(currentUser, dayPlans),
                    dayState, new app.popups.PopupPreferences(SharedPreferencesFactory.provideSharedPreferences(systemServiceModule, contextProvider.get())),
                    eventLoggerProvider.get(), new app.onboarding2.AgendaOnboarding(accounts, new app.onboarding4.OnboardingStore(session, database)),
                    resultCallbackProvider.get()));
        }

        // part settings_notifications_background
        @Override
        public void inject(app.notifications2.ReminderSettingsController controller) {
            // One user settings repository serves both the daily notification observer and its
            // updater.
            timezone.TimeZoneApi userSettings = new app.settings.firebase2.FirebaseUserSettingsRepository(
                    com.google.firebase.database.FirebaseDatabase.getInstance(),
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            app.notifications2.PresenterInjector.injectPresenter(controller, new app.remindersettings.PageState(
                    new app.dailyreminder.DailyNotificationObserver(app.auth2.SessionKt.observeSession(), userSettings),
                    new app.dailyreminder.DailyNotificationUpdater(new app.auth3.FirebaseAuthRepository(
                            com.google.firebase.auth.FirebaseAuth.getInstance()), userSettings)));
        }

        @Override
        public void inject(com.torrono.app.settings.account.view.AccountSettingsController controller) {
            // The dialogs and the navigator are set first, then the presenter.
            controller.languagePickerDialogFactory = new app.language.LanguageDialog();
            controller.signOutProgressDialogFactory = new app.dialog2.DialogFactory();
            controller.deepLinkNavigator = new app.deeplink.DeepLinkNavigator(controllerModule.view().getActivity());
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            com.google.firebase.auth.FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance();
            auth.repository.FirebaseAuthRepository users = new auth.repository.FirebaseAuthRepository(database, auth, new mapper.UserMapper());
            // No account data gives Left with an IllegalStateException, and data gives Right.
            io.reactivex.Observable accounts = accountStream().map(account -> {
                Object user = ((r4.Resource) account).getData();
                return user == null ? arrow.core.Either.Companion.left(new IllegalStateException("No signed-in user"))
                        : arrow.core.Either.Companion.right(user);
            });
            // The shared premium role, used by the presenter and, converted to RxJava 1, by the
            // export.
            io.reactivex.Observable role = ((app.premium.PremiumAccessState) premiumAccessProvider.get()).getDistinctStream();
            timezone.TimeZoneApi userSettings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            // The session language, over the user settings, the languages and the stored language
            // preferences.
            io.reactivex.Observable settings = new app.user.tasks.LanguageMonitor(app.auth2.SessionKt.observeSession(), userSettings, languages(database),
                    new app.language2.LanguagePreferences((android.content.SharedPreferences) preferencesProvider.get())).observeSessionLanguage();
            // The export reads the role converted to RxJava 1 with LATEST backpressure. It exports
            // through an API client over a new OkHttpClient.
            app.userexport.ExportUserData export = new app.userexport.ExportUserData(contextProvider.get(),
                    hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(role, io.reactivex.BackpressureStrategy.LATEST),
                    new app.userexport.UserDataExporter(new app.api.ApiClient(new okhttp3.OkHttpClient()), users, buildTypeProvider.get()), eventLoggerProvider.get());
            // Accounts and settings reach the presenter as RxJava 3 through Flowables with LATEST
            // backpressure; the language change is the one kept from initialize().
            controller.presenter = new app.settings.account.AccountSettingsPresenter(
                    io.reactivex.rxjava3.core.Observable.fromPublisher(accounts.toFlowable(io.reactivex.BackpressureStrategy.LATEST)), role,
                    (app.user.tasks.LanguageChangeUseCase) languageChangeProvider.get(),
                    io.reactivex.rxjava3.core.Observable.fromPublisher(settings.toFlowable(io.reactivex.BackpressureStrategy.LATEST)),
                    new app.settings.injection.LanguageRepositoryWrapper(languages(database)), export,
                    new app.user.tasks.ResetUserDataUseCase(database, auth), signOutUseCase(users),
                    new app.user.tasks.DeleteUserAccountUseCase(database, auth), eventLoggerProvider.get(), resultCallbackProvider.get());
        }

        @Override
        public app.settings.SettingsInjector.Factory settingsInjectorFactory() {
            // Each injector the factory makes builds a new settings module, review DAO access and
            // user repository for its controller.
            return () -> controller -> {
                android.app.Activity activity = controllerModule.view().getActivity();
                app.settings.SettingsModule module = new app.settings.SettingsModule();
                app.review.InAppReviewDao reviews = appDatabaseProvider.get().inAppReviewDao();
                auth.repository.FirebaseAuthRepository users = new auth.repository.FirebaseAuthRepository(com.google.firebase.database.FirebaseDatabase.getInstance(),
                        com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
                // Remote events merge the review state, the account stream and the current user id
                // stream.
                io.reactivex.Observable remoteEvents = app.settings.ProvideMergedStreamFactory.provideMergedStream(module,
                        app.settings.ProvideTaskStreamFactory.provideTaskStream(module, new app.settings.ReviewStateProvider(reviews)), accountStream(),
                        new app.user3.UserIdStream(app.auth2.SessionKt.observeSession(), users).observeCurrentUser());
                io.reactivex.Observable sideEffects = app.settings.ProvideEventsFactory.provideEvents(module, remoteEvents,
                        app.settings.ProvideAccessStreamFactory.provideAccessStream(module), reviews, signOutUseCase(users), eventLoggerProvider.get());
                // The view model gets a new BehaviorRelay and the side-effect stream.
                app.settings.SettingsController_MembersInjector.injectViewModel(controller,
                        app.settings.SettingsViewModelFactory.newInstance(com.jakewharton.rxrelay2.BehaviorRelay.create(), sideEffects));
                app.settings.SettingsController_MembersInjector.injectIntentConsumer(controller, app.settings.ProvideIntentConsumerFactory.provideIntentConsumer(module));
                app.settings.SettingsController_MembersInjector.injectDeepLinkNavigator(controller, new app.deeplink.DeepLinkNavigator(activity));
                app.settings.SettingsController_MembersInjector.injectEmailIntentLauncher(controller, new app.mail.EmailIntentLauncher(activity));
                app.settings.SettingsController_MembersInjector.injectSignOutProgressDialogFactory(controller, new app.dialog2.DialogFactory());
            };
        }

        /** Signs out: device token and topics, the account, Google and Facebook, then the analytics user. */
        private app.auth.SignOutUseCase signOutUseCase(app.premium.PremiumAccessRepository users) {
            // The cleanup removes the device token through the current user and the FCM token
            // repository, and removes the notification topics of the user's settings.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.auth4.LogoutCleanup cleanup = app.auth4.LogoutCleanupFactory.newInstance(
                    new app.push.UserFcmRegistrar(firebaseModule.instanceId(), new app.user.MonitorCurrentUserTask(authRepositoryProvider.get()),
                            new devicetoken.FcmTokenRepository(database)),
                    new notifications.NotificationTopicsRemover(session, userSettings(database, session), new notifications.TopicSubscriber(firebaseModule.messaging())));
            // Sign-out over the given repository, the shared auth repository, a Facebook flow,
            // Google authentication, the cleanup and the user properties.
            return new app.auth.SignOutUseCase(users, authRepositoryProvider.get(), facebookSignInProvider.get(),
                    new com.torrono.app.auth.providers.google.GoogleAuthentication(contextProvider.get()), cleanup,
                    (app.analytics.AnalyticsUserProperties) analyticsUserPropertiesProvider.get());
        }

        // part payments
        @Override
        public void inject(paywall2.TrialTimelineController controller) {
            // Only the event logger is set on the trial timeline.
            paywall2.TrialTimelineInjector.injectEventLogger(controller, eventLoggerProvider.get());
        }

        // part tracking_mood_lifewheel_insights: the weekly report's listener sets the screen's members. Its page
        // events and the journal's six lists (part journal_journey: app.journal.summary) are reduced into the report's
        // state, whose screen models and day summaries reach the screen through EffectStreams.
        @Override
        public app.ui.insights.InsightsListener.Factory insightsComponent() {
            // The factory's injector sets the controller's members; each controller gets its own
            // event relay.
            return () -> controller -> {
                // The controller sends its events into this relay through setEventConsumer, and
                // weeklyReport merges them with the journal pages.
                com.jakewharton.rxrelay2.PublishRelay<Object> events = com.jakewharton.rxrelay2.PublishRelay.create();
                insights.weekly.screen.ItemSetters.setViewModel(controller, new app.journal.summary.EffectStreams(weeklyReport(events)));
                insights.weekly.screen.ItemSetters.setEventConsumer(controller, events::accept);
                insights.weekly.screen.ItemSetters.setEventLogger(controller, eventLoggerProvider.get());
                insights.weekly.screen.ItemSetters.setJournalNavigator(controller, new app.dialog.HostNavigator(controller));
            };
        }

        // part tracking_mood_lifewheel_insights
        @Override
        public void inject(app.picker.CalraLiaController controller) {
            // The mood picker: the mood tags and the user's moods are resubscribed here, and the
            // presenter gets the assessment use cases and the high-mood review check.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.mood.firebase.FirebaseMoodRepository moods = moodRepository(database);
            app.user.MonitorCurrentUserTask currentUser = new app.user.MonitorCurrentUserTask(
                    new app.auth3.FirebaseAuthRepository(com.google.firebase.auth.FirebaseAuth.getInstance()));
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.mood.usecase.MonitorMoodTagsLanguageTask language = new app.mood.usecase.MonitorMoodTagsLanguageTask(userSettings(database, session), languages(database));
            app.data.di.RepositoryModule repositoryModule = new app.data.di.RepositoryModule();
            // The mood tags' monitor passes nothing on until it is subscribed, as AppMonitors.start() does for the app's monitors.
            app.mood.usecase.MoodTagsViewModel moodTags = new app.mood.usecase.MoodTagsViewModel(new app.mood.usecase.ObserveMoodTagsUseCase(moods, language));
            moodTags.resubscribe();
            // The user's moods likewise, which the review check after a save reads (launch_auth_onboarding: the review prompt).
            assessments.AssessmentsStore entries = new assessments.AssessmentsStore(new assessments.AssessmentsStoreBuilder(session, language, moods));
            entries.resubscribe();
            app.picker.PickerBinder.setPrimaryListener(controller, resultCallbackProvider.get());
            app.picker.PickerBinder.setSecondaryListener(controller, new app.picker.CalraLiaPresenter(
                    new app.mood.usecase.ObserveAssessmentUseCase(app.ui.extensions.RxExtensionsKt.toV2Observable2(currentUser.monitor())
                            .map(app.common.ResultUtilsKt::success), moods, language),
                    repositoryModule.provideProgressStream(moodTags),
                    new app.mood.usecase.SubmitAssessmentUseCase(new auth.repository.FirebaseAuthRepository(database,
                            com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper()), moods, eventLoggerProvider.get()),
                    new app.mood.usecase.UpdateAssessmentUseCase(currentUser, moods),
                    new app.mood.usecase.DeleteAssessmentUseCase(currentUser, moods),
                    new app.review.TwoHighMoodChecker(repositoryModule.provideFirstOrError(repositoryModule.provideMonitorStream(entries))),
                    reviewEventSubjectProvider.get(),
                    new app.flow2.CancelHandler(controllerModule.view()),
                    eventLoggerProvider.get(),
                    resultCallbackProvider.get()));
        }

        // part tracking_mood_lifewheel_insights: the focus picker (set-focus deep link): FocusSelectionFeature folds the
        // wheel of the user's language and the screen's clicks; the chosen focus is saved by SetLifeFocusUseCase. Its
        // flow step ends through the host flow screen (the target controller, a CancelListener) as its dismiss.
        @Override
        public app.focus2.FocusInjector.FocusInjectorProvider focusInjectorProvider() {
            // Each injector run builds the focus screen's graph anew.
            return () -> controller -> {
                com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
                io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
                app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
                io.reactivex.Observable<app.ixtavio.wheel.Wheel> wheel = new app.rating.WheelLanguageObserver(wheels,
                        new app.rating.MonitorWheelLanguage(userSettings(database, session), languages(database))).observeWheel();
                app.focus2.FocusModule module = new app.focus2.FocusModule();
                // Ending the flow casts the target controller to CancelListener, so a target of
                // any other type throws ClassCastException at that point.
                app.flow.FlowCallback flowCallback = () -> ((app.flow2.CancelListener) controller.getTargetController()).dismiss();
                app.focus2.FocusCallback callback = app.focus2.FocusCallbackProvider.proxyProvideCallback(module, controller, flowCallback);
                app.user.MonitorCurrentUserTask currentUser = new app.user.MonitorCurrentUserTask(
                        new app.auth3.FirebaseAuthRepository(com.google.firebase.auth.FirebaseAuth.getInstance()));
                // The feature merges the wheel into its events and then maps, cancels or submits
                // through the transformers.
                app.focus2.FocusSelectionFeature feature = new app.focus2.FocusSelectionFeature(
                        module.provideEventStream(new app.focus2.FocusEventMerger(wheel)), new app.focus2.FocusTransformers(
                                new app.focus2.FocusItemMapper(contextProvider.get().getResources()),
                                new app.focus2.CancelOnEvent(module.provideCancelAction(callback)),
                                new app.focus2.FocusSelectionHandler(new app.focus.SetLifeFocusUseCase(currentUser, wheels, database),
                                        module.provideSubmitFunction(callback))));
                app.focus2.FocusControllerBinder.bindStream(controller, app.focus2.StreamProvider.proxyProvideStream(module, feature));
                app.focus2.FocusControllerBinder.bindConsumer(controller, module.provideConsumer());
            };
        }

        @Override
        public void inject(app.belrodor.wheel.LifeWheelController controller) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            // The app's wheel monitors, started here as payments' AppMonitors (not wired yet) starts them at app start.
            app.provider.usecase.MonitorLifeWheelTaskUseCase wheelMonitor = new app.provider.usecase.MonitorLifeWheelTaskUseCase(
                    new app.rating.WheelLanguageObserver(wheels, new app.rating.MonitorWheelLanguage(userSettings(database, session), languages(database))));
            app.provider.usecase.ObservableUseCase assessmentsMonitor = new app.provider.usecase.ObservableUseCase(new app.rating.CurrentWheelSource(session, wheels));
            wheelMonitor.resubscribe();
            assessmentsMonitor.resubscribe();
            controller.presenter = new wheel.WheelPresenter(wheelMonitor.getDistinctStream(), assessmentsMonitor.getDistinctStream(), eventLoggerProvider.get());
            controller.viewExtension = new app.belrodor.wheel.LifeWheelView(contextProvider.get().getResources());
        }

        @Override
        public belrodor.LifeWheelComponent.Factory getAnalyticsComponent() {
            // withModule must run before create(), which copies the module.
            return new belrodor.LifeWheelComponent.Factory() {
                private belrodor.LifeWheelModule module;

                @Override
                public belrodor.LifeWheelComponent.Factory withModule(belrodor.LifeWheelModule module) {
                    this.module = module;
                    return this;
                }

                @Override
                public belrodor.LifeWheelComponent create() {
                    belrodor.LifeWheelModule module = this.module;
                    // The provider builds a new wheel monitor and new repositories on each get().
                    return controller -> belrodor.LifeWheelInjector.injectProvider(controller, () -> {
                        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
                        app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
                        io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
                        app.provider.usecase.MonitorLifeWheelTaskUseCase wheelMonitor = new app.provider.usecase.MonitorLifeWheelTaskUseCase(
                                new app.rating.WheelLanguageObserver(wheels, new app.rating.MonitorWheelLanguage(userSettings(database, session), languages(database))));
                        wheelMonitor.resubscribe();
                        auth.repository.FirebaseAuthRepository users = new auth.repository.FirebaseAuthRepository(database,
                                com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
                        belrodor.LifeWheelCallback callback = module.provideCallback(controller);
                        // The view model's save, completion and delete actions all come from the
                        // module, with one callback.
                        return new belrodor.CreateAssessmentViewModel((io.reactivex.Observable) wheelMonitor.getDistinctStream(), module.provideAssessment(),
                                module.provideSaveAction(new app.rating.RatingSubmitterImpl(users, wheels, eventLoggerProvider.get()),
                                        new app.rating.RatingsUpdater(users, wheels), callback),
                                module.provideCompletion(callback),
                                module.provideDeleteAction(new app.rating.AssessmentCompletion(session, wheels)), eventLoggerProvider.get());
                    });
                }
            };
        }

        @Override
        public void inject(app.mood.filter.MoodStatisticsController controller) {
            // Mood statistics use the user's moods, resubscribed here, and the shared premium
            // role.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.mood.firebase.FirebaseMoodRepository moods = moodRepository(database);
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            assessments.AssessmentsStore entries = new assessments.AssessmentsStore(new assessments.AssessmentsStoreBuilder(session,
                    new app.mood.usecase.MonitorMoodTagsLanguageTask(userSettings(database, session), languages(database)), moods));
            entries.resubscribe();
            // MoodStatisticsPages builds week, month and year pages. A Signed role locks month and
            // year, giving [week page, locked, locked].
            app.mood.filter.MoodStatisticsInjector.setViewModel(controller, new app.core.MoodStatisticsPages((io.reactivex.Observable) entries.getDistinctStream(),
                    (io.reactivex.Observable) ((app.premium.PremiumAccessState) premiumAccessProvider.get()).getDistinctStream()));
            app.mood.filter.MoodStatisticsInjector.setDeepLinkNavigator(controller, new app.deeplink.DeepLinkNavigator(controller.getActivity()));
            app.mood.filter.MoodStatisticsInjector.setEventLogger(controller, eventLoggerProvider.get());
        }

        /**
         * A new language repository on each call.
         */
        private com.torrono.app.localization.data.firebase.FirebaseLanguageRepository languages(com.google.firebase.database.FirebaseDatabase database) {
            return new com.torrono.app.localization.data.firebase.FirebaseLanguageRepository(database, new app.localization.data.LanguageMapper());
        }

        /** The signed-in user's settings: the language stored under user-settings (English when none), loaded. */
        private io.reactivex.Observable userSettings(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            // A null stored id reads as "en". For example, null gives "en", and the Language
            // loaded for "en" comes out wrapped in TimezoneSettings.
            app.settings.firebase2.FirebaseUserSettingsRepository settings = new app.settings.firebase2.FirebaseUserSettingsRepository(database,
                    new app.settings.firebase.NotificationsSettingMapper(new app.firebase.FirebaseTimeMapper()));
            return app.auth2.SessionKt.withUser(session, scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    settings.fetchTimeZone(((app.auth2.UserScope) scope).getUserId()).map(id -> id != null ? id : "en")
                            .switchMap(id -> languages(database).loadById((String) id)).map(language -> new timezone.TimezoneSettings((app.common.Language) language))));
        }

        /** The signed-in user's language (English when none is stored). */
        private io.reactivex.Observable language(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            // Maps each settings value to its Language.
            return userSettings(database, session).map(settings -> ((timezone.TimezoneSettings) settings).getLanguage());
        }

        // part payments (paywall host, by tracking): the paywall's view model over the products, the sale and the launch tracker;
        // the billing stand-in answers unpaid.
        @Override
        public paywall2.PaywallComponent.Builder detailComponentFactory() {
            // launchSource must run before build(). The paywall's members get the shared remote
            // config store and a view model provider.
            return new paywall2.PaywallComponent.Builder() {
                private paywall2.PaywallLaunchModule module;

                @Override
                public paywall2.PaywallComponent.Builder launchSource(paywall2.PaywallLaunchModule module) {
                    this.module = module;
                    return this;
                }

                @Override
                public paywall2.PaywallComponent build() {
                    paywall2.PaywallLaunchModule module = this.module;
                    return analytics -> {
                        paywall2.PaywallMembersInjector.injectRemoteConfigs(analytics, (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get());
                        paywall2.PaywallMembersInjector.injectLaunchProvider(analytics, () -> paywallViewModel(module));
                    };
                }
            };
        }

        @Override
        public void inject(paywall2.Analytics controller) {
            // The paywall host injects itself through detailComponentFactory with its own launch source.
            controller.onComponentInjected(this);
        }

        /**
         * Built on each call. PaywallLaunchTracker records launches through the launch-prompt DAO.
         */
        private paywall.PaywallViewModel paywallViewModel(paywall2.PaywallLaunchModule module) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            io.reactivex.Observable language = language(database, session);
            app.remoteconfig.RemoteConfigStore remoteConfigs = (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get();
            app.paywall.products.ProductsStream products = new app.paywall.products.ProductsStream(new app.paywall.products.ProductStream(language,
                    remoteConfigs, billingClientProvider.get(), resultCallbackProvider.get()));
            products.resubscribe();
            auth.repository.FirebaseAuthRepository users = new auth.repository.FirebaseAuthRepository(database,
                    com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
            io.reactivex.Observable account = app.auth2.SessionKt.withUser(session, scope -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    users.observeAccessFor(((app.auth2.UserScope) scope).getUserId())).map(app.common.ResultUtilsKt::loading));
            app.sale.SaleStream sale = new app.sale.SaleStream(account, language, products.getDistinctStream(),
                    app.billing.di.RemoteConfigExtensionsKt.saleRemoteConfig(remoteConfigs), resultCallbackProvider.get());
            io.reactivex.Observable configuration = new paywall2.PaywallStreams(products.getDistinctStream(), sale.getSaleStream(), remoteConfigs,
                    resultCallbackProvider.get()).paywallStream();
            paywall2.PaywallLaunchTracker tracker = new paywall2.PaywallLaunchTracker(module.getLaunchSource(),
                    new com.torrono.app.route.launch.PaywallRecorder(new com.torrono.app.route.launch.LaunchRecordRepository(appDatabaseProvider.get().launchPromptDao())),
                    eventLoggerProvider.get(), resultCallbackProvider.get());
            // The configuration reaches the view model as RxJava 3 with LATEST backpressure. The
            // purchase manager uses the shared billing client and this call's products stream.
            return new paywall.PaywallViewModel(io.reactivex.rxjava3.core.Observable.fromPublisher(configuration.toFlowable(io.reactivex.BackpressureStrategy.LATEST)),
                    new app.billing.PurchaseManager(billingClientProvider.get(), (io.reactivex.Observable) products.getDistinctStream(), (app.inject.SelnodexManager) selnodexProvider.get(),
                            resultCallbackProvider.get()), module.bindTracker(tracker));
        }

        // part goals_data (goal screens): the goal screen (GoalDetailsController, through getRegistrationComponent) with its presenter
        // over the goal, task, journal and image repositories, and the goal-setting flow host
        @Override
        public app.ui.banner.StateListener.Factory getRegistrationComponent() {
            // The component is this::injectGoalDetails.
            return () -> this::injectGoalDetails;
        }

        /**
         * One goal repository, goal stream, task repository, journal repository, uploader and
         * membership check are shared by the parts of the presenter.
         */
        private void injectGoalDetails(dialogs.GoalDetailsController controller) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.events.EventListener events = eventLoggerProvider.get();
            android.content.SharedPreferences preferences = SharedPreferencesFactory.provideSharedPreferences(systemServiceModule, contextProvider.get());
            app.goal.data.FirebaseGoalRepository goals = goalRepository();
            app.goal.complete.GetGoalStreamUseCase goalStream = new app.goal.complete.GetGoalStreamUseCase(goals);
            app.goal.data2.FirebaseGoalTaskRepository tasks = new app.goal.data2.FirebaseGoalTaskRepository(database,
                    new app.goal.mapper.GoalTaskMapper(new app.goal.mapper.TargetMapper(), new app.goal.GoalTaskLinkMapper()));
            app.goal4.TaskDetailsTracker markCompleted = new app.goal4.TaskDetailsTracker(tasks, events);
            com.torrono.app.journal.data.firebase.FirebaseJournalRepository journal = dayPlanJournalRepository();
            app.storage.images.FirebaseImageUploader images = new app.storage.images.FirebaseImageUploader(database, buildTypeProvider.get(),
                    com.google.firebase.storage.FirebaseStorage.getInstance());
            app.auth.OrganizationMembershipChecker membership = new app.auth.OrganizationMembershipChecker(com.google.firebase.auth.FirebaseAuth.getInstance());
            app.goals3.SaveGoalJournalEntryUseCase saveEntry = app.goals3.SaveGoalJournalEntryUseCaseFactory.provide(journal,
                    new app.goals3.SetGoalJournalEntryImageUseCase(membership, images, journal),
                    new app.goals3.UnsetGoalJournalEntryImageUseCase(userRepository(), journal), events, resultCallbackProvider.get());
            app.goals3.GoalStreamProvider journalStreams = dayPlanJournalStreams();
            controller.presenter = new goal.detail.GoalDetailPresenter(preferences, contentCurrentUser(),
                    new app.goal.complete.GoalCollectionAdapter(new app.goal.complete.GoalCollectionHolder(userGoalsStream())),
                    new app.journey2.GoalMapper(new app.journey2.JourneyEntryMapper(), new app.journey.GoalTimelineBuilder()),
                    new app.goal.image.GoalImageUploader(images, goals, new app.jobs.imageupload.ImageUploadedJobQueue(database, new app.image.mapper.FirebaseImageMapper()),
                            membership, new app.images.ImageCache()),
                    goalStream, new app.goals3.GoalJournalEntryUseCase(journal), new app.goal.complete.UpdateGoalTaskOrderUseCase(goals),
                    new app.goal.complete.UpdateGoalTitleUseCase(userRepository(), goals), new app.goal.complete.UpdateGoalDescriptionUseCase(goals),
                    new app.goal4.TaskCompletionHandler(goalStream, journalStreams, new app.goal4.GoalJournalLogger(journal, events), saveEntry, markCompleted),
                    new app.goal4.TaskCompletionTracker(tasks, events), new app.goal.complete.CompleteGoalUseCase2(goals, events),
                    new app.goal.complete.CompleteGoalUseCase(goals, events), new app.goal.complete.SaveGoalUseCase(goals), journalStreams,
                    new app.goal4.GoalTaskCompleter(tasks, events), new app.tooltip.TooltipPreferences(preferences), resultCallbackProvider.get(), events);
            android.app.Activity activity = controller.getActivity();
            controller.userInputPhotoFlow = new app.image.ControllerImagePicker(activity, ImageFileManagerFactory.create(contextProvider, resultCallbackProvider).get(),
                    ImageGalleryFactory.create(), ImageSourceFactory.create(), resultCallbackProvider.get());
            // 40 dp converted to pixels with the display density; for example, 40 × 2.0 = 80 px on
            // a density-2.0 screen.
            float radius = 40 * activity.getResources().getDisplayMetrics().density;
            // Two tap targets with the same radius: one for adding a task, one for tapping a task.
            controller.addTaskHighlighter = new app.tutorial.TutorialTapTarget(activity, activity.getString(app.R.string.goal_screen_tooltip_add_task_title),
                    activity.getString(app.R.string.goal_screen_tooltip_add_task_description), radius);
            controller.tapTaskHighlighter = new app.tutorial.TutorialTapTarget(activity, activity.getString(app.R.string.goal_screen_tooltip_tap_task_title),
                    activity.getString(app.R.string.goal_screen_tooltip_tap_task_description), radius);
        }

        @Override
        public void inject(app.obnevan.IxdaLorController controller) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            app.remoteconfig.RemoteConfigValues config = contentConfigValues();
            app.events.EventListener events = eventLoggerProvider.get();
            app.deeplink.DeepLinkNavigator deepLinkNavigator = new app.deeplink.DeepLinkNavigator(controller.getActivity());
            // The creation check compares the first goal collection and the first premium value
            // with the free goal maximum.
            app.goal.factories.GoalCreationChecker goalCreationGate = new app.goal.factories.GoalCreationChecker(config.getMaximumFreeGoals(),
                    new app.goal.complete.GoalCollectionHolder(userGoalsStream()).getGoalCollection().firstOrError(),
                    contentPremiumAccess().observeCurrentUser().firstOrError());
            controller.presenter = new app.obnevan.IxdaLorPresenter(new ixdalor.GoalFromTemplateCreator(contentUsers(database), goalRepository(),
                    new ixdalor.GoalBuilder(new ixdalor.GoalTaskBuilder(new ixdalor.ReminderBuilder())), goalCreationGate, events),
                    new ixdalor.IxdaLorInteractor(new app.ixdalor.FirebaseIxdaLorRepository(database, new rentevio.IxdaLorMapper())), contentPremiumAccess(),
                    contentFavorites(database), new favorites.FavoriteToggler(contentFavoriteToggle(database), events, database),
                    new ixdalor.IxdaLorCounterSource(database), config, events, resultCallbackProvider.get());
            controller.deepLinkNavigator = deepLinkNavigator;
            controller.goalLimitCoordinator = new app.goal.factories.GoalLimitDialogController(config.getMaximumFreeGoals(), controller, deepLinkNavigator);
        }

        @Override
        public void inject(app.goal.gallery.GoalGalleryController controller) {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.ixdalor.FirebaseIxdaLorRepository templates = new app.ixdalor.FirebaseIxdaLorRepository(database, new rentevio.IxdaLorMapper());
            // switchMap on the language: a new language drops the previous template subscription
            // and observes the templates for the new language id.
            io.reactivex.Observable templateLists = language(database, session).switchMap(language -> app.ui.extensions.RxExtensionsKt.toV2Observable2(
                    templates.observeTemplates(((app.common.Language) language).getId())));
            io.reactivex.Observable focus = new app.focus.FocusRepository(contentCurrentUser(), wheelRepository(database),
                    database).observeFocus();
            io.reactivex.Observable roles = ((app.premium.PremiumAccessState) premiumAccessProvider.get()).getDistinctStream();
            controller.navigator = new app.renvonor.GoalSettingFlowProvider(controller.getActivity(), new app.onboarding4.OnboardingStore(session, database),
                    resultCallbackProvider.get());
            controller.deepLinkNavigator = new app.deeplink.DeepLinkNavigator(controller.getActivity());
            // A provider lambda: each get() gives a new view model over the role, templates and
            // focus, converted through flowV3.
            controller.viewModelProvider = () -> new app.goal.gallery.GalleryViewModel(new app.goal.gallery.GalleryStreamBuilder(flowV3(roles),
                    flowV3(templateLists), flowV3(focus)));
        }

        @Override
        public void inject(app.renvonor.GoalSettingFlow controller) {
            app.renvonor.FlowBinder.setDataModel(controller, app.flow2.CancelHandlerProvider.provide(controller));
            // The flow provider gets the activity, onboarding storage and the crash logger.
            app.renvonor.FlowBinder.setFlowProvider(controller, new app.renvonor.GoalSettingFlowProvider(controller.getActivity(),
                    new app.onboarding4.OnboardingStore(app.auth2.SessionKt.observeSession(), com.google.firebase.database.FirebaseDatabase.getInstance()),
                    resultCallbackProvider.get()));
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
                        // The router reads controllerModule.controller(), so this needs a
                        // controller level built with a module.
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
                    // Each controller gets one plan-your-day sheet and one navigator.
                    return controller -> {
                        app.deeplink.DeepLinkNavigator deepLinkNavigator = deepLinkNavigator();
                        app.home2.HomeInjector.setDeepLinkNavigator(controller, deepLinkNavigator);
                        app.home2.HomeInjector.setEventLogger(controller, eventLoggerProvider.get());
                        // The launch paywall check over the account, the role, the launch log and the remote config.
                        app.home2.HomeInjector.setRouteLauncher(controller, new com.torrono.app.route.launch.LaunchPaywallCheck(accountStream(),
                                (io.reactivex.Observable) ((app.premium.PremiumAccessState) premiumAccessProvider.get()).getDistinctStream(),
                                new com.torrono.app.route.launch.PaywallGate(new com.torrono.app.route.launch.LaunchRecordRepository(appDatabaseProvider.get().launchPromptDao())),
                                (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get()));
                        // The plan-your-day sheet the flows' block builds, and the home navigator over it.
                        app.onboarding2.MelreRioSheet sheet = dayPlanSheet(com.google.firebase.database.FirebaseDatabase.getInstance(), app.auth2.SessionKt.observeSession());
                        // The same sheet instance is the bottom sheet handler and the base of the
                        // navigator and the home view model, so all three act on one sheet.
                        app.home2.HomeInjector.setBottomSheetHandler(controller, sheet);
                        app.home2.HomeInjector.setNavigatorInstance(controller, module.provideNavigator(sheet));
                        // Each tab's view model comes from a lambda provider and is built when the
                        // tab asks for it.
                        app.home2.HomeInjector.setBannerStreamProvider(controller, (javax.inject.Provider) () -> meViewModel(controller.getActivity()));
                        app.home2.HomeInjector.setLaunchTabProvider(controller, (javax.inject.Provider) () -> homeViewModel(module, controller, sheet));
                        app.home2.HomeInjector.setNavigatorProvider(controller, (javax.inject.Provider) () -> goalsTabViewModel());
                        app.home2.HomeInjector.setStateRelayProvider(controller, (javax.inject.Provider) () -> journalViewModel(controller, deepLinkNavigator));
                        app.home2.HomeInjector.setContentTabsProvider(controller, (javax.inject.Provider) () -> contentViewModel(module, deepLinkNavigator));
                    };
                }
            };
        }

        // part home_shell: the Me tab's view model
        /** The daily card, the banner, the day plan, the wheel, moods, the weekly reports, Google Fit and task statistics of the signed-in user. */
        private app.home.HomeViewModel meViewModel(android.app.Activity activity) {
            // The Me tab: cards, the banner, the day state, the wheel, the moods, the weekly
            // reports, Google Fit and the task statistics of the signed-in user.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            io.reactivex.Observable settings = userSettings(database, session);
            app.mood.firebase.FirebaseMoodRepository moods = moodRepository(database);
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            io.reactivex.Observable cards = homeCards(database, session);
            io.reactivex.Observable banner = homeBanner(database, session);
            app.todo.TaskQueryService tasks = new app.todo.TaskQueryService(session, new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper()));
            // The day state combines goals, to-dos, goal journal entries and day plans through
            // DayAgendaBuilder.
            app.melrerio.DayStateProvider dayState = new app.melrerio.DayStateProvider(userGoalsStream().monitorGoalsForCurrentUser(), tasks.currentUserTasks(),
                    dayPlanJournalStreams().streamForCurrentUser(), new app.agenda.AgendaDataTask(session, new app.dayplan.firebase.FirebaseUserDayPlanRepository(database,
                            new melrerio.DayPlanMapper())).observeDayPlans(), new app.agenda3.DayAgendaBuilder(new app.agenda3.DayEntryFilter(),
                            new app.agenda3.TodoFinder(), new app.agenda3.GoalTaskPartitioner(), new app.agenda3.TodayTaskSplitter()));
            assessments.AssessmentsStore entries = new assessments.AssessmentsStore(new assessments.AssessmentsStoreBuilder(session,
                    new app.mood.usecase.MonitorMoodTagsLanguageTask(settings, languages(database)), moods));
            // Resubscribed here before both the view model and weeklyInsights read it.
            entries.resubscribe();
            com.torrono.app.integrations.googlefit.FirebaseGoogleFitDataSource googleFit = new com.torrono.app.integrations.googlefit.FirebaseGoogleFitDataSource(database);
            return new app.home.HomeViewModel(cards, banner, dayState, new app.rating.WheelUserSource(session, wheels),
                    (io.reactivex.Observable) entries.getDistinctStream(), weeklyInsights(tasks, entries),
                    new app.googlefit.GoogleFitStateBuilder(accountStream(), googleFit).observeState(),
                    new com.torrono.app.integrations.googlefit.GoogleFitClient(contextProvider.get()),
                    new app.googlefit.GoogleSignInHelper((androidx.appcompat.app.AppCompatActivity) activity), new app.googlefit.SessionLoader(accountStream(), googleFit),
                    new app.stats.TaskStatisticsProvider(tasks.currentUserTasks(), dayPlanJournalStreams().streamForCurrentUser()), resultCallbackProvider.get());
        }

        /** The signed-in user's weekly reports, over their to-dos and moods. */
        private io.reactivex.Observable weeklyInsights() {
            // Builds and resubscribes its own mood store, then the weekly reports.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            assessments.AssessmentsStore entries = new assessments.AssessmentsStore(new assessments.AssessmentsStoreBuilder(session,
                    new app.mood.usecase.MonitorMoodTagsLanguageTask(userSettings(database, session), languages(database)), moodRepository(database)));
            entries.resubscribe();
            return weeklyInsights(new app.todo.TaskQueryService(session, new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper())), entries);
        }

        /** The weekly reports since the account's first week: each week's completed tasks and moods, past weeks locked without premium. */
        private io.reactivex.Observable weeklyInsights(app.todo.TaskQueryService tasks, assessments.AssessmentsStore entries) {
            auth.repository.FirebaseAuthRepository users = new auth.repository.FirebaseAuthRepository(com.google.firebase.database.FirebaseDatabase.getInstance(),
                    com.google.firebase.auth.FirebaseAuth.getInstance(), new mapper.UserMapper());
            // Day summaries combine accounts, task completion counts from goal journal entries and
            // to-dos, and the moods.
            app.insights2.DaySummaryStreams summaries = new app.insights2.DaySummaryStreams(accountStream(), app.insights2.TaskCompletionCounts.countsStream(
                    dayPlanJournalStreams().streamForCurrentUser(), tasks.currentUserTasks()), entries.getDistinctStream());
            // Weeks use the account, the access of a user id and the summaries between two dates.
            app.insights2.WeekInsightsProvider weeks = new app.insights2.WeekInsightsProvider(accountStream(),
                    (kotlin.jvm.functions.Function1) userId -> app.ui.extensions.RxExtensionsKt.toV2Observable2(users.observeAccess((String) userId)),
                    (kotlin.jvm.functions.Function2) (from, to) -> summaries.observeSummaries((org.joda.time.LocalDate) from, (org.joda.time.LocalDate) to));
            // Starts from today's date, read once when this method runs.
            return weeks.observeWeek(org.joda.time.LocalDate.now());
        }

        // part agenda_dayplan_todo: the Home tab's view model
        /** The home shell's view model: the agenda tab's planner reads the events the tab sends to the event relay; the shell puts its render models on the state relay. */
        private app.home2.HomeViewModel homeViewModel(app.home2.HomeModule module, app.home2.HomeController controller, app.onboarding2.MelreRioSheet sheet) {
            // The home shell wires the agenda tab's planner to a pair of relays and the tab
            // onboarding.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.home2.HomeDestination launchTab = module.provideLaunchTab();
            com.jakewharton.rxrelay2.BehaviorRelay selectedTab = module.provideTabRelay(launchTab);
            // The agenda tab sends its events here; the planner and the home view model share this
            // relay.
            com.jakewharton.rxrelay2.PublishRelay agendaEvents = com.jakewharton.rxrelay2.PublishRelay.create();
            // Holds the agenda's states; the home view model and AgendaTabOnboarding share it.
            com.jakewharton.rxrelay2.BehaviorRelay agendaStates = com.jakewharton.rxrelay2.BehaviorRelay.create();
            app.todo.data.FirebaseTodoTaskRepository todos = new app.todo.data.FirebaseTodoTaskRepository(database, new app.goal.TodoTaskMapper());
            app.todo.TaskQueryService tasks = new app.todo.TaskQueryService(session, todos);
            app.dayplan.firebase.FirebaseUserDayPlanRepository dayPlans = new app.dayplan.firebase.FirebaseUserDayPlanRepository(database, new melrerio.DayPlanMapper());
            app.melrerio.DayStateProvider dayState = new app.melrerio.DayStateProvider(userGoalsStream().monitorGoalsForCurrentUser(), tasks.currentUserTasks(),
                    dayPlanJournalStreams().streamForCurrentUser(), new app.agenda.AgendaDataTask(session, dayPlans).observeDayPlans(), new app.agenda3.DayAgendaBuilder(
                            new app.agenda3.DayEntryFilter(), new app.agenda3.TodoFinder(), new app.agenda3.GoalTaskPartitioner(), new app.agenda3.TodayTaskSplitter()));
            io.reactivex.Observable role = (io.reactivex.Observable) ((app.premium.PremiumAccessState) premiumAccessProvider.get()).getDistinctStream();
            // The planner's account input maps each account Resource to an Optional of its data,
            // empty while signed out.
            agenda.AgendaViewModel planner = agenda.PlannerPresenterFactory.newInstance(accountStream().map(account -> java.util.Optional.ofNullable(((r4.Resource) account).getData())),
                    role, homeCards(database, session), dayState, new app.melrerio.DayTaskOrderWriter(session, dayPlans), (io.reactivex.Observable) userGoalsStream().monitorGoalsForCurrentUser(),
                    tasks.currentUserTasks(), app.todo.TaskCompletionServiceFactory.newInstance(userRepository(), todos, eventLoggerProvider.get()),
                    dayPlanUncheckUseCase(), dayPlanAgendaItemController(), new agenda.view.CalendarNavigator(controller, deepLinkNavigator()), eventLoggerProvider.get());
            app.onboarding3.OnboardingStorage storage = new app.onboarding3.OnboardingStorage(SharedPreferencesFactory.provideSharedPreferences(systemServiceModule, contextProvider.get()));
            // Tab onboarding follows the selected tab and reads the agenda states and the
            // onboarding storage.
            app.onboarding3.TabOnboardingCoordinator onboarding = new app.onboarding3.TabOnboardingCoordinator(module.provideTabStream(selectedTab),
                    new app.onboarding3.AgendaTabOnboarding(agendaStates), new app.onboarding3.JournalTabOnboarding(storage), new app.onboarding3.TourController(storage));
            // planner.bind(agendaEvents) connects the planner to the relay the home view model
            // also receives, so the events the agenda tab sends reach the planner.
            return new app.home2.HomeViewModel(launchTab, planner.bind(agendaEvents), homeBanner(database, session), onboarding, module.provideNavigator(sheet),
                    agendaEvents, agendaStates, selectedTab, eventLoggerProvider.get());
        }

        /** The home banner over the role, the user's organizations, the day's daily session and the sale. */
        private io.reactivex.Observable homeBanner(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            // The banner uses the shared premium state and the memoized remote config store.
            app.premium.PremiumAccessState premium = (app.premium.PremiumAccessState) premiumAccessProvider.get();
            app.remoteconfig.RemoteConfigStore remoteConfigs = (app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get();
            app.paywall.products.ProductsStream products = new app.paywall.products.ProductsStream(new app.paywall.products.ProductStream(language(database, session),
                    remoteConfigs, billingClientProvider.get(), resultCallbackProvider.get()));
            // A new products stream, resubscribed at once.
            products.resubscribe();
            app.sale.SaleStream sale = new app.sale.SaleStream(accountStream(), language(database, session), products.getDistinctStream(),
                    app.billing.di.RemoteConfigExtensionsKt.saleRemoteConfig(remoteConfigs), resultCallbackProvider.get());
            return new app.home.banner.HomeBannerStream((io.reactivex.Observable) premium.getDistinctStream(),
                    new app.organization.OrganizationRepository(session, database).observeCurrentOrganization(), dailySession(database, session), sale.getSaleStream()).observeBanner();
        }

        /** The home cards (the Me tab's and the agenda's inbox): the day's session card while the daily reminder is on, as a list. */
        private io.reactivex.Observable homeCards(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            // A Resource with a value becomes a one-item list; a Resource without a value becomes
            // an empty list.
            return new app.actions.DailyTorronoSessionStreams(new app.actions.DailyReminderStore(session, database).loadDailyReminder(), dailySession(database, session))
                    .observeSettingsAwareStream().map(card -> ((r4.Resource) card).hasValue() ? java.util.Collections.singletonList(((r4.Resource) card).getData()) : java.util.Collections.emptyList());
        }

        /** The day's daily session, as the daily flows' block builds it. */
        private io.reactivex.Observable dailySession(com.google.firebase.database.FirebaseDatabase database, io.reactivex.Observable session) {
            // Built on each call, over the shared premium state and new wheel and daily
            // repositories.
            app.premium.PremiumAccessState premium = (app.premium.PremiumAccessState) premiumAccessProvider.get();
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            app.actions.DailyTorronoModule daily = new app.actions.DailyTorronoModule();
            app.session3.ContextStreamBuilder contexts = new app.session3.ContextStreamBuilder(session, premium.getDistinctStream(),
                    daily.provideRepository(new app.actions.FirebaseDailyTorronoRepository(database)), new app.rating.CurrentWheelSource(session, wheels).getCurrentWheel(),
                    new app.rating.WheelLanguageObserver(wheels, new app.rating.MonitorWheelLanguage(userSettings(database, session), languages(database))).observeWheel());
            app.actions.DailyTorronoStream sessions = new app.actions.DailyTorronoStream(app.session3.DailyTorronoSessionStreamProvider.provideInstance(
                    daily.provideBuildStream(buildTypeProvider.get(), new app.session3.ContextStreamStore(contexts), contexts), new app.crash.CrashLogger()));
            // Resubscribed here before the monitor stream is taken.
            sessions.resubscribe();
            return daily.provideMonitorStream(sessions);
        }

        // part goal_screens: the goals tab's view model
        private app.goals.tab.GoalsTabViewModel goalsTabViewModel() {
            // Goals tab: display modes kept in SharedPreferences, a selected tab relay and one
            // goal collection holder shared by the goals stream and the navigator.
            app.goals.tab.GoalsTabModule module = new app.goals.tab.GoalsTabModule();
            app.goals.tab.GoalsTabDisplayModeStore displayModes = new app.goals.tab.GoalsTabDisplayModeStore(
                    SharedPreferencesFactory.provideSharedPreferences(systemServiceModule, contextProvider.get()));
            com.jakewharton.rxrelay2.Relay selectedTab = module.provideDefaultSelectedTabRelay();
            app.goal.complete.GoalCollectionHolder goalCollections = new app.goal.complete.GoalCollectionHolder(userGoalsStream());
            // The goal navigator uses controllerModule.controller()'s router, so this level needs
            // a module.
            return new app.goals.tab.GoalsTabViewModel(module.provideGoalsStream(new app.goals.tab.GoalsViewModel(displayModes, selectedTab, goalCollections)),
                    displayModes, selectedTab, new app.goal.complete.UpdateGoalOrderUseCase(contentCurrentUser(), goalRepository()),
                    new app.goals.tab.GoalNavigator(controllerModule.controller().getRouter(), new app.goal.complete.GoalCollectionAdapter(goalCollections)));
        }

        // part journal_journey: the journal tab's view model
        /** The journal over the six stores of journalStores(). */
        private com.torrono.app.home.tabs.journal.JournalViewModel journalViewModel(app.home2.HomeController controller, app.deeplink.DeepLinkNavigator deepLinkNavigator) {
            // Reads journalStores() by position: 0 history, 1 goal journal entries, 2 goals, 3
            // to-dos, 4 moods, 5 wheel. Reordering the array breaks every reader.
            app.billing2.StreamMonitor[] stores = journalStores();
            app.journal.JournalModule journal = new app.journal.JournalModule();
            return new com.torrono.app.home.tabs.journal.JournalViewModel(new app.dialog.PremiumDialogHelper(controller, deepLinkNavigator,
                    contentPremiumAccess().observeCurrentUser().firstOrError()), new app.dialog.DatePickerHelper(controller), new app.dialog.HostNavigator(controller),
                    new app.dialog.JournalCombiner(journal.provideJournalHistory((journal2.JournalHistorySource) stores[0]), journal.provideJournalEntries((journal2.JournalEntriesSource) stores[1]),
                            stores[2].getDistinctStream(), stores[3].getDistinctStream(), stores[4].getDistinctStream(), stores[5].getDistinctStream(),
                            new app.journey.TimelineMapper(new app.images.ImageCache())));
        }

        // part journal_journey: the weekly report's state, reduced from the screen's events and the journal's six lists;
        // a requested week loads its and the previous week's summaries (tasks completed, moods).
        private io.reactivex.Observable weeklyReport(io.reactivex.Observable events) {
            // JournalStreamsBuilder takes stores 2, 4, 5 and 3 in that order (goals, moods, wheel,
            // to-dos), unlike JournalCombiner's 2, 3, 4, 5.
            app.billing2.StreamMonitor[] stores = journalStores();
            app.journal.JournalModule journal = new app.journal.JournalModule();
            io.reactivex.Observable pages = new app.journal.summary.JournalStreamsBuilder(journal.provideJournalHistory((journal2.JournalHistorySource) stores[0]),
                    journal.provideJournalEntries((journal2.JournalEntriesSource) stores[1]), stores[2].getDistinctStream(), stores[4].getDistinctStream(),
                    stores[5].getDistinctStream(), stores[3].getDistinctStream()).buildStateFlowable().toObservable();
            app.todo.TaskQueryService tasks = new app.todo.TaskQueryService(app.auth2.SessionKt.observeSession(),
                    new app.todo.data.FirebaseTodoTaskRepository(com.google.firebase.database.FirebaseDatabase.getInstance(), new app.goal.TodoTaskMapper()));
            // The day summaries read moods from store 4, the same AssessmentsStore the pages use.
            app.insights2.DaySummaryStreams summaries = new app.insights2.DaySummaryStreams(accountStream(), app.insights2.TaskCompletionCounts.countsStream(
                    dayPlanJournalStreams().streamForCurrentUser(), tasks.currentUserTasks()), stores[4].getDistinctStream());
            app.journal.summary.ScreenTransformerComposer transformer = new app.journal.summary.ScreenTransformerComposer(
                    new app.journal.summary.JournalSummaryMapper(new app.journey.DayTimelineBuilder()),
                    (kotlin.jvm.functions.Function2) (from, to) -> summaries.observeSummaries((org.joda.time.LocalDate) from, (org.joda.time.LocalDate) to));
            // reduceEvents starts from an empty PageState and folds each page value and screen
            // event through PageReducer. Each item is cast to PageEvent, so the pages stream must
            // emit PageEvent values too.
            return app.store.StoreKt.reduceEvents(new app.journal.summary.PageState(), pages.mergeWith(events),
                    (kotlin.jvm.functions.Function2) (state, event) -> app.journal.summary.PageReducer.reducer((app.journal.summary.PageState) state, (app.insights.PageEvent) event),
                    (kotlin.jvm.functions.Function1) upstream -> transformer.transform((io.reactivex.Observable) upstream));
        }

        /** The six stores of the journal (journal entries, goal journal entries, goals, to-dos, moods, the wheel), followed from here on as AppMonitors.start() does. */
        private app.billing2.StreamMonitor[] journalStores() {
            // Builds the six stores anew on each call.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            app.mood.firebase.FirebaseMoodRepository moods = moodRepository(database);
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            app.billing2.StreamMonitor[] stores = {new journal2.JournalHistorySource(new journal2.JournalHistoryQuery(new app.goals3.JournalEntriesLoadUseCase(
                    app.ui.extensions.RxExtensionsKt.toV2Observable2(contentCurrentUser().monitor().map(app.common.ResultUtilsKt::loading)),
                    new com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository(database, new app.data.factory.FirebaseJournalEntryMapper(new app.image.mapper.FirebaseImageMapper()))))),
                    new journal2.JournalEntriesSource(new journal2.JournalEntriesQuery(dayPlanJournalStreams())),
                    new app.goal.complete.GoalCollectionAdapter(new app.goal.complete.GoalCollectionHolder(userGoalsStream())), new todo.TodoTaskSource(todoTaskStore()),
                    new assessments.AssessmentsStore(new assessments.AssessmentsStoreBuilder(session,
                            new app.mood.usecase.MonitorMoodTagsLanguageTask(userSettings(database, session), languages(database)), moods)),
                    new app.provider.usecase.ObservableUseCase(new app.rating.CurrentWheelSource(session, wheels))};
            // Each store is resubscribed once here before the array is returned.
            for (app.billing2.StreamMonitor store : stores) store.resubscribe();
            return stores;
        }

        // part content_resources: the resources tab's view model
        private app.content3.ContentViewModel contentViewModel(app.home2.HomeModule module, app.deeplink.DeepLinkNavigator deepLinkNavigator) {
            // The resources tab: roles, flavor, user groups, wheel and content streams, combined
            // with the shared app-state relay.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            io.reactivex.Observable session = app.auth2.SessionKt.observeSession();
            io.reactivex.Observable roles = ((app.premium.PremiumAccessState) premiumAccessProvider.get()).getDistinctStream();
            app.content2.FlavorMonitor flavorMonitor = new app.content2.FlavorMonitor(new app.content2.FlavorStreamBuilder(language(database, session),
                    new app.organization.OrganizationRepository(session, database), database, resultCallbackProvider.get()));
            flavorMonitor.resubscribe(); // what AppMonitors does with its own when MainActivity starts
            // The flavor stream taken from the monitor just resubscribed.
            io.reactivex.Observable flavor = new app.content2.FlavorStreamExtractor().extractStream(flavorMonitor);
            // The user's groups in their language.
            io.reactivex.Observable groups = new app.usergroup.UserGroupRepository(session, language(database, session), database, resultCallbackProvider.get()).observeUserGroups();
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            app.content2.ContentStreams streams = new app.content2.ContentStreams();
            // The resources stream is combined with appStateRelay, the relay the lifecycle
            // observer feeds.
            io.reactivex.Observable resources = streams.combinedStream(appStateRelay, new app.content2.ResourcesStream(roles,
                    new app.content2.ContentStateStream(roles, new app.rating.CurrentWheelSource(session, wheels).getCurrentWheel(),
                            new app.focus.FocusRepository(contentCurrentUser(), wheels, database).observeFocus()),
                    new app.content2.CoursesContentStream(database, groups, flavor), new app.content2.BoostContentStream(database, groups, flavor),
                    new RepositoryBindingModule().provideObneVanStream(new app.content2.TemplatesContentStream(database, groups, flavor))));
            app.content2.HomeSectionsStream sections = new app.content2.HomeSectionsStream(resources, streams.templateStream(new app.content2.FeaturedContentLoader(database,
                    roles, new app.content.CoursesLanguageSource(userSettings(database, session), languages(database)))), contentFavorites(database), groups, flavor,
                    new app.rating.WheelLanguageObserver(wheels, new app.rating.MonitorWheelLanguage(userSettings(database, session), languages(database))).observeWheel(),
                    new app.content.ContentTagsUseCase(userSettings(database, session), new app.content.ContentTagsStream(database)));
            // The presenter gets the recent sections stream and a navigator from the module.
            return module.provideContentTabsPresenter(streams.recentStream(sections), module.provideDeepLinkNavigator(deepLinkNavigator));
        }

        /** The navigator over the controller's activity (the activity is a DeepLinkSource). */
        private app.deeplink.DeepLinkNavigator deepLinkNavigator() {
            // Reads controllerModule.controller(), so calling it on a level built without a module
            // throws NullPointerException.
            return new app.deeplink.DeepLinkNavigator(controllerModule.controller().getActivity());
        }

        // part launch_auth_onboarding
        @Override
        public void inject(app.auth.ui.AuthController controller) {
            // The auth screen gets the shared auth event bus and an Authenticator.
            app.auth.ui.AuthControllerInjector.setAuthState(controller, authEventBusProvider.get());
            app.auth.ui.AuthControllerInjector.setAuthenticator(controller, authenticatorProvider.get());
        }

        @Override
        public void inject(app.injection.ValidatePinCodeController controller) {
            // The PIN check and the lock presenter share the memoized resolver and lock state with
            // MainActivity's lock observer.
            app.injection.ProfileInjector.setSession(controller, new app.flow.PinCodeLockPresenter(contextProvider.get(),
                    new app.user.tasks.PinCodeMatchChecker(pinCodeResolverProvider.get()), pinCodeLockStateProvider.get(), eventLoggerProvider.get()));
        }

        @Override
        public void inject(app.injection.ChangePinCodeController controller) {
            // The setup presenter gets the resolver and a new session tracker.
            app.injection.SessionInjector.setSession(controller, new app.flow.PinCodeSetupPresenter(contextProvider.get(),
                    pinCodeResolverProvider.get(), pinCodeWriterProvider.get(), eventLoggerProvider.get()));
        }

        @Override
        public void inject(app.onboarding.OnboardingController controller) {
            // Onboarding: view model, wheel assessment, life focus, the remote config store and
            // analytics.
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            com.google.firebase.auth.FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance();
            app.belrodor.data.FirebaseWheelAssessmentRepository wheels = wheelRepository(database);
            controller.setAppOnboarding(app.onboarding.OnboardingViewModelProvider.newInstance(app.auth2.SessionKt.observeSession(),
                    app.onboarding.OnboardingRepositoryProvider.newInstance(database)));
            controller.setCreateAssessmentUseCase(new app.rating.RatingSubmitterImpl(
                    new auth.repository.FirebaseAuthRepository(database, auth, new mapper.UserMapper()), wheels, eventLoggerProvider.get()));
            controller.setSetLifeFocusUseCase(new app.focus.SetLifeFocusUseCase(
                    new app.user.MonitorCurrentUserTask(new app.auth3.FirebaseAuthRepository(auth)), wheels, database));
            controller.setRemoteConfigs((app.remoteconfig.RemoteConfigStore) remoteConfigStoreProvider.get());
            controller.setEventLogger(new app.onboarding.OnboardingAnalyticsImpl(eventLoggerProvider.get()));
        }
    }
}
