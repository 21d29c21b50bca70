/*
 * Provider that assembles a FlowEventHandler from eight dependencies: a DataSyncer,
 * CreateGoalUseCase, GoalImageUploader, ProgramEnrollmentTask, DeepLinkHandler,
 * ActivityImagePicker, OnboardingStore and EventListener. get() pulls one instance from each
 * wrapped provider and hands them to the static provide, which calls the FlowEventHandler
 * constructor. Nothing is cached here, so each get() yields a new handler, built from whatever the
 * wrapped providers return at that moment.
 */
package app.flow2;

import app.events.EventListener;
import app.firebase.DataSyncer;
import app.goal.complete.CreateGoalUseCase;
import app.goal.image.GoalImageUploader;
import app.image.ActivityImagePicker;
import app.onboarding4.OnboardingStore;

import javax.inject.Provider;

public final class EightArgProvider implements Provider<FlowEventHandler> {

    /**
     * The fields use the raw Provider type and keep constructor order; get() casts each result
     * back to the type its constructor parameter declared.
     */
    private final Provider firstProvider;

    private final Provider secondProvider;

    private final Provider thirdProvider;

    private final Provider fourthProvider;

    private final Provider fifthProvider;

    private final Provider sixthProvider;

    private final Provider seventhProvider;

    private final Provider eighthProvider;

    public EightArgProvider(Provider<DataSyncer> firstProvider, Provider<CreateGoalUseCase> secondProvider, Provider<GoalImageUploader> thirdProvider, Provider<ProgramEnrollmentTask> fourthProvider, Provider<DeepLinkHandler> fifthProvider, Provider<ActivityImagePicker> sixthProvider, Provider<OnboardingStore> seventhProvider, Provider<EventListener> eighthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    /**
     * create only calls the constructor with the same eight providers, in the same order.
     */
    public static EightArgProvider create(Provider<DataSyncer> firstProvider, Provider<CreateGoalUseCase> secondProvider, Provider<GoalImageUploader> thirdProvider, Provider<ProgramEnrollmentTask> fourthProvider, Provider<DeepLinkHandler> fifthProvider, Provider<ActivityImagePicker> sixthProvider, Provider<OnboardingStore> seventhProvider, Provider<EventListener> eighthProvider) {
        return new EightArgProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
    }

    /**
     * Providers are queried in field order, first through eighth; if one throws, construction
     * stops before provide is reached.
     */
    @Override public FlowEventHandler get() {
        DataSyncer syncer = (DataSyncer) firstProvider.get();
        CreateGoalUseCase createGoalUseCase = (CreateGoalUseCase) secondProvider.get();
        GoalImageUploader imageUploader = (GoalImageUploader) thirdProvider.get();
        ProgramEnrollmentTask programEnrollmentTask = (ProgramEnrollmentTask) fourthProvider.get();
        DeepLinkHandler deepLinkHandler = (DeepLinkHandler) fifthProvider.get();
        ActivityImagePicker imagePicker = (ActivityImagePicker) sixthProvider.get();
        OnboardingStore onboardingStore = (OnboardingStore) seventhProvider.get();
        EventListener eventsListener = (EventListener) eighthProvider.get();
        // provide passes the eight values straight to the FlowEventHandler constructor in the same
        // order, so adding a dependency means a new field, constructor and create parameter, get()
        // line and provide parameter.
        return provide(syncer, createGoalUseCase, imageUploader, programEnrollmentTask, deepLinkHandler, imagePicker, onboardingStore, eventsListener);
    }

    public static FlowEventHandler provide(DataSyncer dataSyncer, CreateGoalUseCase createGoalUseCase, GoalImageUploader imageUploader, ProgramEnrollmentTask programEnrollmentTask, DeepLinkHandler deepLinkHandler, ActivityImagePicker imagePicker, OnboardingStore onboardingStore, EventListener eventsListener) {
        return new FlowEventHandler(dataSyncer, createGoalUseCase, imageUploader, programEnrollmentTask, deepLinkHandler, imagePicker, onboardingStore, eventsListener);
    }
}
