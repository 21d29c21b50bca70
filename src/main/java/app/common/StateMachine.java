/*
 * Runs an event-driven state machine whose current state lives in a BehaviorSubject that observers
 * read through getStateSubject. start publishes the initial state and subscribes to the
 * machine-wide streams and to that state's own streams. Each event those streams emit goes into
 * handleEvent, which looks up the current state's transitions. On a match, it publishes the new
 * state and swaps the per-state subscriptions. stop disposes all subscriptions and completes the
 * subject.
 */
package app.common;

import az.CollectionsKt;
import az.MapsKt;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import io.reactivex.Observable;
import vy.DisposableKt;
import vy.ObservableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public final class StateMachine {

    private final Object initialState;
    private final Map states;
    private final List embeddedEventStreams;
    /**
     * Holds the current state. As a BehaviorSubject, it gives each new subscriber the latest state
     * immediately.
     */
    private final BehaviorSubject stateSubject;
    private final CompositeDisposable startSubscriptions;
    /**
     * Holds the subscriptions for the current state's streams, replaced on every transition.
     */
    private final CompositeDisposable eventSubscriptions;

    public StateMachine(Object initialState, Map states, List embeddedEventStreams) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(states, "states");
        Intrinsics.checkNotNullParameter(embeddedEventStreams, "embeddedEventStreams");
        this.initialState = initialState;
        this.states = states;
        this.embeddedEventStreams = embeddedEventStreams;
        BehaviorSubject behaviorSubjectCreate = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(behaviorSubjectCreate, "create(...)");
        this.stateSubject = behaviorSubjectCreate;
        this.startSubscriptions = new CompositeDisposable();
        this.eventSubscriptions = new CompositeDisposable();
    }

    /**
     * Synchronized with handleEvent, so a stop cannot interleave with a transition. After
     * onComplete the subject emits no further states.
     */
    public final synchronized void stop() {
        this.startSubscriptions.clear();
        this.eventSubscriptions.clear();
        this.stateSubject.onComplete();
    }

    public final Observable getStateSubject() {
        return this.stateSubject;
    }

    // Moves to the state the current state maps the event to and listens to that state's embedded event streams.
    public final synchronized void handleEvent(Object event) {
        StateInfo stateInfo;
        Intrinsics.checkNotNullParameter(event, "event");
        Object state = this.stateSubject.getValue();
        // If the current state has no entry in states, it falls back to empty transitions, so
        // every event is ignored there.
        Map transitions = (stateInfo = (StateInfo) this.states.get(state)) == null ? null : stateInfo.getTransitions();
        if (transitions == null) {
            transitions = MapsKt.emptyMap();
        }
        // Example: in IDLE with transitions {START to RUNNING}, a START event publishes RUNNING,
        // while any other event is dropped and IDLE stays current.
        Object obj = (Object) transitions.get(event);
        if (obj != null) {
            this.stateSubject.onNext(obj);
            // Clearing after publishing disposes the previous state's streams, so a pending
            // delayed event from the old state can no longer fire.
            this.eventSubscriptions.clear();
            StateInfo stateInfo2 = (StateInfo) this.states.get(obj);
            List embeddedEventStreams = stateInfo2 != null ? stateInfo2.getEmbeddedEventStreams() : null;
            if (embeddedEventStreams == null) {
                embeddedEventStreams = CollectionsKt.emptyList();
            }
            Function1 onEvent = new Function1() {
                @Override
                public final Unit invoke(Object obj2) {
                    StateMachine.this.handleEvent(obj2);
                    return Unit.INSTANCE;
                }

            };
            // A stream may emit as soon as it is subscribed. Such events re-enter handleEvent on
            // the same thread, which the reentrant lock allows, and can move the machine on before
            // this call returns.
            Disposable subscribe = ObservableKt.a((Iterable) embeddedEventStreams).subscribe(item -> forwardEvent(onEvent, item));
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            DisposableKt.addTo(subscribe, this.eventSubscriptions);
        }
    }

    private static final void forwardEvent(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }


    private static final void forwardEmbedded(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public final void start() {
        // Publishing first means observers see the initial state before any embedded stream can
        // deliver an event.
        this.stateSubject.onNext(this.initialState);
        StateInfo stateInfo = (StateInfo) this.states.get(this.initialState);
        List embeddedEventStreams = stateInfo != null ? stateInfo.getEmbeddedEventStreams() : null;
        if (embeddedEventStreams == null) {
            embeddedEventStreams = CollectionsKt.emptyList();
        }
        Function1 onEvent = new Function1() {
            @Override
            public final Unit invoke(Object obj) {
                StateMachine.this.handleEvent(obj);
                return Unit.INSTANCE;
            }

        };
        Disposable subscribe = ObservableKt.a((Iterable) this.embeddedEventStreams).subscribe(item -> forwardEmbedded(onEvent, item));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The machine-wide streams go into startSubscriptions, which handleEvent never clears, so they stay
        // subscribed across transitions until stop().
        DisposableKt.addTo(subscribe, this.startSubscriptions);
        Disposable stateSubscribe = ObservableKt.a((Iterable) embeddedEventStreams).subscribe(item -> forwardEmbedded(onEvent, item));
        Intrinsics.checkNotNullExpressionValue(stateSubscribe, "subscribe(...)");
        // The initial state's own streams go into eventSubscriptions, which the next transition clears.
        DisposableKt.addTo(stateSubscribe, this.eventSubscriptions);
    }
}
