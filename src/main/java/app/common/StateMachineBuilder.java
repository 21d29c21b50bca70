/*
 * Collects states, transitions and embedded streams through nested builder objects and turns them
 * into a StateMachine. state() hands a StateBuilder for one state to the caller's init function.
 * Its on() hands over a TransitionBuilder whose to() records the target, while embed() and after()
 * record streams. All builders write into the outer builder's two HashMaps, so repeated calls for
 * the same state add to the same entries. build() needs setInitialState to have been called.
 */
package app.common;

import az.CollectionsKt;
import az.MapsKt;
import az.SetsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import io.reactivex.Observable;

public final class StateMachineBuilder {
    /**
     * For each source state, a map from event to target state, filled only by
     * TransitionBuilder.to.
     */
    private HashMap transitionsByState = new HashMap();
    private HashMap streamsByState = new HashMap();
    private final List embeddedEventStreams = new ArrayList();

    private Object currentState;

    /**
     * These static accessors let the inner builder classes reach the outer builder's private maps.
     */
    public static final HashMap access$getStreamsByState$p(StateMachineBuilder $this) {
        return $this.streamsByState;
    }

    public static final HashMap access$getTransitionsByState$p(StateMachineBuilder $this) {
        return $this.transitionsByState;
    }

    public final StateMachine build() {
        Object initialState;
        initialState = this.currentState;
        if (initialState == null) {
            // Calling build without first calling setInitialState fails here.
            throw new IllegalStateException("Check failed.");
        }
        Set keys = transitionsByState.keySet();
        // The union of both key sets covers states that have only transitions or only streams.
        // Such a state gets an empty map or list for the missing part; for example, a state with
        // only embed() calls becomes StateInfo({}, [stream]).
        Set s = SetsKt.plus(keys, (Iterable) streamsByState.keySet());

        Map destination = new HashMap();

        for (Object element : s) {
            Map transitions = (HashMap) transitionsByState.get(element);
            Map obj = transitions;
            if (transitions == null) {
                obj = MapsKt.emptyMap();
            }
            List streams = (List) streamsByState.get(element);
            List obj2 = streams;
            if (streams == null) {
                obj2 = CollectionsKt.emptyList();
            }
            destination.put(element, new StateInfo(obj, obj2));
        }

        return new StateMachine(initialState, destination, embeddedEventStreams);
    }

    public final void setInitialState(Object state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The initial state can be set only once; a second call throws.
        if (this.currentState != null) {
            throw new IllegalStateException("Check failed.");
        }
        this.currentState = state;
    }

    public final void state(Object state, Function1 init) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(init, "init");
        init.invoke(new StateBuilder(state));
    }

    public final class StateBuilder {
        private final Object fromState;

        public StateBuilder(Object fromState) {
            Intrinsics.checkNotNullParameter(fromState, "fromState");
            this.fromState = fromState;
        }

        public final void embed(Observable stream) {
            Intrinsics.checkNotNullParameter(stream, "stream");
            HashMap map = StateMachineBuilder.access$getStreamsByState$p(StateMachineBuilder.this);
            Object obj = this.fromState;
            Object value = map.get(obj);
            if (value == null) {
                value = new ArrayList();
                map.put(obj, value);
            }
            ((List) value).add(stream);
        }

        public final void after(Object event, long delay, TimeUnit unit) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(unit, "unit");
            // The delay starts only when the machine subscribes, which happens on entering the
            // state, and leaving the state disposes it. So after(TIMEOUT, 5, SECONDS) emits
            // TIMEOUT five seconds after entry unless another transition comes first.
            Observable observableDelay = Observable.just(event).delay(delay, unit);
            Intrinsics.checkNotNullExpressionValue(observableDelay, "delay(...)");
            embed(observableDelay);
        }

        public final void on(Object event, Function1 init) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(init, "init");
            // on() alone records nothing; a transition exists only once init calls to() on the
            // TransitionBuilder.
            init.invoke(new TransitionBuilder(this.fromState, event));
        }
    }

    public final class TransitionBuilder {

        private final Object fromState;
        private final Object onEvent;

        public TransitionBuilder(Object fromState, Object onEvent) {
            Intrinsics.checkNotNullParameter(fromState, "fromState");
            Intrinsics.checkNotNullParameter(onEvent, "onEvent");
            this.fromState = fromState;
            this.onEvent = onEvent;
        }

        public final void to(Object state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // The inner map is created on first use. A second to() for the same state and event
            // replaces the earlier target.
            Map map = transitionsByState;
            Object param = this.fromState;
            Object _obj = map.get(param);
            if (_obj == null) {
                HashMap someObject = new HashMap<Object, Object>();
                _obj = someObject;
                map.put(param, someObject);
            }

            ((Map) _obj).put(onEvent, state);
        }
    }
}
