/*
 * Keeps the home screen's state and turns taps into navigation through HomeNavigator. Three relays
 * hold shared state: selectedTabRelay holds the current Tab, agendaStateRelay holds the latest
 * agenda screen state, and agendaEventRelay carries user actions to the agenda. The constructor
 * connects the agenda side-effect stream so render models refill agendaStateRelay. createTabData
 * combines tab, agenda state and onboarding step into the quick action behind getTabs. selectTab
 * and the three open methods close the bottom sheet, and onCleared disposes held subscriptions and
 * closes the onboarding coordinator.
 */
package app.home2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.analytics.events.ViewPageAction;
import app.common.ResultUtilsKt;
import app.dayplan.model.DayPlanState;
import app.events.EventListener;
import app.navigation.Screen;
import app.onboarding3.JournalTabState;
import app.onboarding3.OnboardingTab;
import app.onboarding3.TourStep;
import app.onboarding3.TabOnboardingCoordinator;
import app.ui.extensions.RxExtensionsKt;

import agenda.AgendaTabScreenState;
import agenda.PlannerEvent;

import io.reactivex.functions.Function3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

import r4.Resource;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

public final class HomeViewModel extends ViewModel {
    private final HomeNavigator navigator;
    private final TabOnboardingCoordinator onboarding;
    /**
     * Current tab; written by selectTab, read by onActionButtonClicked and combined in
     * createTabData.
     */
    private final BehaviorRelay selectedTabRelay;
    /**
     * A PublishRelay gives each event only to subscribers present when it is accepted.
     */
    private final PublishRelay agendaEventRelay;
    /**
     * Latest agenda screen state, filled by RenderModel side effects.
     */
    private final BehaviorRelay agendaStateRelay;
    private final EventListener eventLogger;
    /**
     * Holds the side-effect connection; disposed in onCleared.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Same object as agendaStateRelay, viewed as an Observable.
     */
    private final Observable agendaStateStream;
    private final LiveData tabData;
    private final LiveData agendaStateData;
    /**
     * Starts false; set to true only by onActionButtonClicked on the JOURNAL tab.
     */
    private final MutableLiveData bottomSheetVisible;
    private final LiveData onboardingState;
    private final LiveData bannerState;

    public HomeViewModel(HomeDestination launchTab, Observable agendaTabSideEffectStream, Observable homeBannerStream, TabOnboardingCoordinator homeScreenOnboarding, HomeNavigator navigator, PublishRelay agendaTabEventRelay, BehaviorRelay agendaTabStateRelay, BehaviorRelay selectedTabRelay, EventListener eventLogger) {
        super();
        Intrinsics.checkNotNullParameter(launchTab, "launchTab");
        Intrinsics.checkNotNullParameter(agendaTabSideEffectStream, "agendaTabSideEffectStream");
        Intrinsics.checkNotNullParameter(homeBannerStream, "homeBannerStream");
        Intrinsics.checkNotNullParameter(homeScreenOnboarding, "homeScreenOnboarding");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(agendaTabEventRelay, "agendaTabEventRelay");
        Intrinsics.checkNotNullParameter(agendaTabStateRelay, "agendaTabStateRelay");
        Intrinsics.checkNotNullParameter(selectedTabRelay, "selectedTabRelay");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.onboarding = homeScreenOnboarding;
        this.navigator = navigator;
        this.agendaEventRelay = agendaTabEventRelay;
        this.agendaStateRelay = agendaTabStateRelay;
        this.selectedTabRelay = selectedTabRelay;
        this.eventLogger = eventLogger;
        // BannerExtractor unwraps each banner Resource to its HomeBanner.
        this.bannerState = Transformations.map(RxExtensionsKt.toLiveData(homeBannerStream), BannerExtractor.instance);
        // createTabData calls selectedTabChanges again separately, so this LiveData and the tab
        // combination subscribe independently.
        this.onboardingState = RxExtensionsKt.toLiveData(homeScreenOnboarding.selectedTabChanges());
        this.bottomSheetVisible = new MutableLiveData(false);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.agendaStateStream = agendaTabStateRelay;
        // Observes the relay, so every state accepted in the side-effect handler below reaches
        // getAgendaState.
        this.agendaStateData = RxExtensionsKt.toLiveData(this.agendaStateStream);
        // Must run after selectedTabRelay, agendaStateRelay and onboarding are assigned above,
        // because createTabData reads those fields; called earlier it would hand nulls to
        // combineLatest and fail.
        this.tabData = this.createTabData();
        // publish makes the upstream subscription start on connect rather than on each subscribe.
        io.reactivex.observables.ConnectableObservable sharedSideEffects = agendaTabSideEffectStream.publish();
        // The connection of the shared stream is disposed together with the view model.
        Function1 onConnect = new Function1<io.reactivex.disposables.Disposable, Unit>() {
            @Override
            public Unit invoke(io.reactivex.disposables.Disposable connection) {
                HomeViewModel.getDisposables(HomeViewModel.this).add(connection);
                return Unit.INSTANCE;
            }
        };
        // A non-positive subscriber count makes autoConnect connect at once and pass the
        // connection Disposable to onConnect.
        Observable autoConnected = sharedSideEffects.autoConnect(-1, o -> invokeOnNext(onConnect, o));
        // Only RenderModel events update agendaStateRelay; any other RenderEvent is ignored.
        Function1 onSideEffect = new Function1<PlannerEvent.RenderEvent, Unit>() {
            @Override
            public Unit invoke(PlannerEvent.RenderEvent sideEffect) {
                if (sideEffect instanceof PlannerEvent.RenderEvent.RenderModel) {
                    HomeViewModel.getAgendaStateRelay(HomeViewModel.this).accept(((PlannerEvent.RenderEvent.RenderModel) sideEffect).getState());
                }
                return Unit.INSTANCE;
            }
        };
        io.reactivex.disposables.Disposable subscription = autoConnected.subscribe(o -> invokeOnSubscribe(onSideEffect, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        vy.a_2.a(subscription, this.disposables);
        // Logs a page view for the launch tab; a HomeDestination of any other subtype logs
        // nothing.
        if (launchTab instanceof HomeDestination.Me) {
            this.eventLogger.onEvent(new ViewPageAction(Screen.HOME_TAB_ME));
        } else if (launchTab instanceof HomeDestination.Agenda) {
            this.eventLogger.onEvent(new ViewPageAction(Screen.HOME_TAB_AGENDA));
        } else if (launchTab instanceof HomeDestination.Journal) {
            this.eventLogger.onEvent(new ViewPageAction(Screen.HOME_TAB_JOURNAL));
        } else if (launchTab instanceof HomeDestination.Resources) {
            this.eventLogger.onEvent(new ViewPageAction(Screen.HOME_TAB_RESOURCES));
        }
    }

    /**
     * Adapters from RxJava callbacks to Kotlin Function1; the Unit result is discarded.
     */
    private static final void invokeOnNext(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void invokeOnSubscribe(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Static entry used by the Function3 in createTabData to reach the private resolveTabAction.
     */
    public static final Resource combineTabAction(HomeViewModel viewModel, Tab tab, AgendaTabScreenState agendaState, Resource sideEffectEvent) {
        return viewModel.resolveTabAction(tab, agendaState, sideEffectEvent);
    }

    /**
     * Checks the onboarding gate first, then the tab. Example: JOURNAL with JournalTab at TabInfo
     * gives emptyResult, while the same tab at ActionButtonInfo falls through to
     * success(JournalMenu).
     */
    private final Resource resolveTabAction(Tab tab, AgendaTabScreenState agendaState, Resource sideEffectEvent) {
        // While an onboarding step is still being shown, no quick action is offered.
        OnboardingTab onboardingTab = (OnboardingTab) sideEffectEvent.getData();
        // Null data means no onboarding is running and falls through to the tab switch; an
        // AgendaTab step never blocks the action.
        if (!(onboardingTab instanceof OnboardingTab.AgendaTab)) {
            if (onboardingTab instanceof OnboardingTab.JournalTab) {
                JournalTabState journalState = ((OnboardingTab.JournalTab) onboardingTab).getOnboardingState();
                // TabInfo and HelpCenterInfo suppress the action; ActionButtonInfo and Finished
                // let it through.
                switch (journalState) {
                    case TabInfo:
                    case HelpCenterInfo:
                        return ResultUtilsKt.emptyResult();
                    case ActionButtonInfo:
                    case Finished:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else if (!(onboardingTab instanceof OnboardingTab.ResourcesTab)) {
                // Any other OnboardingTab subtype throws NoWhenBranchMatchedException.
                if (onboardingTab != null) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                TourStep resourcesState = ((OnboardingTab.ResourcesTab) onboardingTab).getOnboardingState();
                // Every Resources step before Finished suppresses the action.
                switch (resourcesState) {
                    case TabInfo:
                    case HelpCenterInfo:
                    case FilterBarInfo:
                        return ResultUtilsKt.emptyResult();
                    case Finished:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }

        // Page state for the date the agenda currently shows; only the AGENDA case reads it.
        DayPlanState currentStatus = (DayPlanState) agendaState.getPages().get(agendaState.getCurrentDate());
        Resource result;
        switch (tab) {
            // ME and RESOURCES never get a quick action.
            case ME:
                result = ResultUtilsKt.emptyResult();
                break;
            case AGENDA:
                // Example: a Locked page gives emptyResult; any other state, or null since
                // instanceof then fails, gives success(PlanDay).
                result = currentStatus instanceof DayPlanState.Locked ? ResultUtilsKt.emptyResult() : ResultUtilsKt.success(QuickAction.PlanDay);
                break;
            case GOALS:
                result = ResultUtilsKt.success(QuickAction.CreateGoal);
                break;
            case JOURNAL:
                result = ResultUtilsKt.success(QuickAction.JournalMenu);
                break;
            case RESOURCES:
                result = ResultUtilsKt.emptyResult();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    public static final BehaviorRelay getAgendaStateRelay(HomeViewModel $this) {
        return $this.agendaStateRelay;
    }

    public static final io.reactivex.disposables.CompositeDisposable getDisposables(HomeViewModel $this) {
        return $this.disposables;
    }

    private final LiveData createTabData() {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // combineLatest emits nothing until each of the three sources has emitted once, then
        // recomputes on any tab switch, agenda state or onboarding step.
        Observable combineLatest = Observable.combineLatest(this.selectedTabRelay, this.agendaStateRelay, this.onboarding.selectedTabChanges(), new Function3() {
            @Override
            public final Object apply(Object tab, Object agendaState, Object sideEffectEvent) {
                return HomeViewModel.combineTabAction(HomeViewModel.this, (Tab) tab, (AgendaTabScreenState) agendaState, (Resource) sideEffectEvent);
            }
        });
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        // ActionExtractor unwraps each Resource into the QuickAction it carries.
        return Transformations.map(RxExtensionsKt.toLiveData(combineLatest), ActionExtractor.instance);
    }

    /**
     * Delegates to the coordinator's runCleanup; no local state changes.
     */
    public final void dismissOnboarding() {
        this.onboarding.runCleanup();
    }

    public final void hideBottomSheet() {
        this.bottomSheetVisible.setValue(false);
    }

    @Override
    protected void onCleared() {
        // Disposes the constructor's side-effect connection and the rest of disposables before
        // closing the coordinator.
        this.disposables.dispose();
        this.onboarding.close();
    }

    public final LiveData getTabs() {
        return this.tabData;
    }

    public final LiveData getAgendaState() {
        return this.agendaStateData;
    }

    /**
     * Each call wraps the backing MutableLiveData in a new distinctUntilChanged LiveData, so
     * observers see only changes between true and false.
     */
    public final LiveData getBottomSheetVisible() {
        return Transformations.distinctUntilChanged(bottomSheetVisible);
    }

    public final LiveData getOnboardingState() {
        return this.onboardingState;
    }

    public final LiveData getBannerState() {
        return this.bannerState;
    }

    public final void sendOnboardingEvent(PlannerEvent.UserAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Reaches only subscribers attached at this moment; nothing is replayed later.
        this.agendaEventRelay.accept(event);
    }

    public final void selectTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Screen screen;
        // Maps each Tab to its page-view Screen; the event is logged before the relay update.
        switch (tab) {
            case ME:
                screen = Screen.HOME_TAB_ME;
                break;
            case AGENDA:
                screen = Screen.HOME_TAB_AGENDA;
                break;
            case GOALS:
                screen = Screen.HOME_TAB_GOALS;
                break;
            case JOURNAL:
                screen = Screen.HOME_TAB_JOURNAL;
                break;
            case RESOURCES:
                screen = Screen.HOME_TAB_RESOURCES;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.eventLogger.onEvent(new ViewPageAction(screen));
        // Pushing the tab reruns the quick-action combination in createTabData.
        this.selectedTabRelay.accept(tab);
        // Switching tabs always closes the journal sheet.
        this.bottomSheetVisible.setValue(false);
    }

    /**
     * A tap first closes an open bottom sheet. Otherwise it runs the selected tab's action:
     * plan-day sheet on AGENDA, create goal on GOALS, the sheet on JOURNAL. ME, RESOURCES and a
     * null tab do nothing.
     */
    public final void onActionButtonClicked() {
        if (Intrinsics.areEqual(this.getBottomSheetVisible().getValue(), true)) {
            this.bottomSheetVisible.setValue(false);
        } else {
            // BehaviorRelay.getValue is null before any tab was accepted, which makes the tap do
            // nothing.
            Tab selectedTab = (Tab)this.selectedTabRelay.getValue();
            if (selectedTab != null) {
                switch (selectedTab) {
                    case AGENDA:
                        AgendaTabScreenState agendaState = (AgendaTabScreenState)this.agendaStateRelay.getValue();
                        LocalDate date;
                        // Falls back to today when no agenda state has arrived yet or it has no
                        // current date.
                        if (agendaState == null || (date = agendaState.getCurrentDate()) == null) {
                            date = LocalDate.now();
                        }
                        Intrinsics.checkNotNull(date);
                        this.navigator.showPlanDaySheet(date);
                        break;
                    case GOALS:
                        this.navigator.openCreateGoal();
                        break;
                    case JOURNAL:
                        this.bottomSheetVisible.setValue(true);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    public final void openJournalMenu() {
        // Closes the sheet before pushing the journal entry screen.
        this.bottomSheetVisible.setValue(false);
        this.navigator.openJournalMenu();
    }

    public final void openProfile() {
        // Closes the sheet before pushing the profile flow.
        this.bottomSheetVisible.setValue(false);
        this.navigator.openProfile();
    }

    public final void openResources() {
        // Closes the sheet before pushing the resources screen.
        this.bottomSheetVisible.setValue(false);
        this.navigator.openResources();
    }
}
