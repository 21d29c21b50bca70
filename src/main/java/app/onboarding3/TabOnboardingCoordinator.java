/*
 * Follows the selected home tab and publishes that tab's onboarding effect. For each tab from
 * selectedTabStream, it first sets cleanupAction, then switchMap swaps in that tab's effect
 * stream: agenda states, journal machine states or tour steps, each wrapped into a Resource, while
 * ME and GOALS emit a single empty result. Every effect is pushed into selectedTabSubject, which
 * selectedTabChanges exposes without consecutive repeats. runCleanup advances the journal or tour
 * step for the last tab seen, and close ends the subscriptions and both onboarding controllers.
 */
package app.onboarding3;

import app.common.ResultUtilsKt;
import app.home2.Tab;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import vy.a_2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class TabOnboardingCoordinator {
    private final AgendaTabOnboarding agendaTabOnboarding;
    private final JournalTabOnboarding journalTabOnboarding;
    private final TourController resourcesTabOnboarding;
    private final CompositeDisposable disposables;
    /**
     * Starts with an empty result, so subscribers get a value before any tab is selected; each new
     * subscriber receives the latest effect.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay selectedTabSubject;
    /**
     * Holds the action for the most recent tab. It starts as NoOpInitialAction and is replaced on
     * every emission from selectedTabStream.
     */
    private Function0 cleanupAction;

    public TabOnboardingCoordinator(Observable selectedTabStream, AgendaTabOnboarding agendaTabOnboarding,
                                     JournalTabOnboarding journalTabOnboarding, TourController resourcesTabOnboarding) {
        super();
        Intrinsics.checkNotNullParameter(selectedTabStream, "selectedTabStream");
        Intrinsics.checkNotNullParameter(agendaTabOnboarding, "agendaTabOnboarding");
        Intrinsics.checkNotNullParameter(journalTabOnboarding, "journalTabOnboarding");
        Intrinsics.checkNotNullParameter(resourcesTabOnboarding, "resourcesTabOnboarding");
        this.agendaTabOnboarding = agendaTabOnboarding;
        this.journalTabOnboarding = journalTabOnboarding;
        this.resourcesTabOnboarding = resourcesTabOnboarding;
        com.jakewharton.rxrelay2.BehaviorRelay relay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(ResultUtilsKt.emptyResult());
        Intrinsics.checkNotNullExpressionValue(relay, "createDefault(...)");
        this.selectedTabSubject = relay;
        this.disposables = new CompositeDisposable();
        this.cleanupAction = NoOpInitialAction.INSTANCE;

        // Picks the action that advances the onboarding of the selected tab.
        Function1 dispatcher = new Function1() {
            // Only JOURNAL and RESOURCES get an action that does anything. A Tab constant with no
            // case throws here, and inside doOnNext that becomes an error on the stream.
            public void selectAction(Tab selectedTab) {
                switch (selectedTab) {
                    case ME:
                        cleanupAction = NoOpMeAction.INSTANCE;
                        break;
                    case AGENDA:
                        cleanupAction = NoOpAgendaAction.INSTANCE;
                        break;
                    case GOALS:
                        cleanupAction = NoOpGoalsAction.INSTANCE;
                        break;
                    case JOURNAL:
                        cleanupAction = (Function0) (new JournalMarkCompletedAction(journalTabOnboarding));
                        break;
                    case RESOURCES:
                        cleanupAction = (Function0) (new ResourcesMarkCompletedAction(resourcesTabOnboarding));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            @Override
            public Object invoke(Object value) {
                this.selectAction((Tab) value);
                return Unit.INSTANCE;
            }
        };

        Function1 tabEffectMapper = new Function1() {
            // Returns the stream for one tab: the agenda and resources streams come from their
            // controllers, and the journal stream comes from the running machine.
            public ObservableSource toEffectStream(Tab tab) {
                ObservableSource stream;
                switch (tab) {
                    case ME:
                        // The single empty result replaces whatever effect the previous tab left
                        // in the relay.
                        stream = Observable.just(ResultUtilsKt.emptyResult());
                        break;
                    case AGENDA:
                        stream = agendaTabOnboarding.getState().map(o -> toEffect$lambda$3(AgendaTabEffect.INSTANCE, o));
                        break;
                    case GOALS:
                        stream = Observable.just(ResultUtilsKt.emptyResult());
                        break;
                    case JOURNAL:
                        stream = journalTabOnboarding.stateStream().map(o -> toEffect$lambda$3(JournalTabEffect.INSTANCE, o));
                        break;
                    case RESOURCES:
                        stream = resourcesTabOnboarding.getState().map(o -> toEffect$lambda$3(ResourcesTabEffect.INSTANCE, o));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return stream;
            }

            @Override
            public Object invoke(Object value) {
                return this.toEffectStream((Tab) value);
            }
        };

        // doOnNext runs before switchMap, so cleanupAction already matches a tab by the time its
        // stream is subscribed. switchMap disposes the previous tab's stream, so after AGENDA then
        // JOURNAL, later agenda states are dropped.
        Observable effects = selectedTabStream
            .doOnNext(o -> dispatch$lambda$0(dispatcher, o))
            .switchMap(o -> mapToStream$lambda$1(tabEffectMapper, o));

        Function1 effectDispatcher = new Function1() {
            public void dispatchEffect(r4.Resource effect) {
                selectedTabSubject.accept((Object) effect);
            }

            @Override
            public Object invoke(Object value) {
                this.dispatchEffect((r4.Resource) value);
                return Unit.INSTANCE;
            }
        };

        // The subscription is made in the constructor, so the coordinator follows tabs from the
        // moment it is built.
        Disposable subscription = effects.subscribe(o -> dispatchEvent$lambda$2(effectDispatcher, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        a_2.a(subscription, this.disposables);
    }

    /**
     * Besides ending the subscriptions, this stops the journal machine and disposes the tour
     * controller passed in.
     */
    public final void close() {
        this.disposables.dispose();
        this.journalTabOnboarding.stop();
        this.resourcesTabOnboarding.dispose();
    }

    public final Observable selectedTabChanges() {
        // Consecutive equal effects are dropped, so an unchanged state emitted again reaches
        // subscribers only once.
        Observable changes = this.selectedTabSubject.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(changes, "distinctUntilChanged(...)");
        return changes;
    }

    /**
     * Runs the action chosen for the last emitted tab. For JOURNAL it sends the loading event and
     * clears the journal key, for RESOURCES it calls next on the tour controller, and for any
     * other tab it does nothing.
     */
    public final void runCleanup() {
        this.cleanupAction.invoke();
    }

    private static void dispatch$lambda$0(Function1 dispatcher, Object p0) {
        Intrinsics.checkNotNullParameter(dispatcher, "$tmp0");
        dispatcher.invoke(p0);
    }

    private static ObservableSource mapToStream$lambda$1(Function1 tabEffectMapper, Object p0) {
        Intrinsics.checkNotNullParameter(tabEffectMapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tabEffectMapper.invoke(p0);
    }

    private static void dispatchEvent$lambda$2(Function1 effectDispatcher, Object p0) {
        Intrinsics.checkNotNullParameter(effectDispatcher, "$tmp0");
        effectDispatcher.invoke(p0);
    }

    /**
     * Shared by the three tab streams to apply the matching effect mapper to each emitted state.
     */
    private static r4.Resource toEffect$lambda$3(Function1 effectMapper, Object p0) {
        Intrinsics.checkNotNullParameter(effectMapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (r4.Resource) effectMapper.invoke(p0);
    }
}
