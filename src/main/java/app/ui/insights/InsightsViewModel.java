/*
 * Holds the insights screen's event relay and builds its state streams. One PublishRelay is
 * created in the constructor and exposed both as a Consumer and as an Observable, so pushing and
 * listening share it. buildStates adapts the builder's Flowable to an Observable. reduceEvents
 * merges remote and view events and folds them, starting from an empty PageState, through
 * StoreKt.reduceEvents with the page reducer and the transformer.
 */
package app.ui.insights;

import app.journal.summary.JournalStreamsBuilder;
import app.journal.summary.ScreenTransformerComposer;
import app.journal.summary.PageState;
import app.store.StoreKt;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class InsightsViewModel {

    /**
     * PublishRelay does not replay, so a subscriber misses any events pushed before it subscribed.
     */
    private final com.jakewharton.rxrelay2.PublishRelay eventRelay;

    public InsightsViewModel() {
        com.jakewharton.rxrelay2.PublishRelay create = com.jakewharton.rxrelay2.PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        eventRelay = create;
    }

    public final io.reactivex.functions.Consumer getEventRelay() {
        return eventRelay;
    }

    public final Observable buildStates(JournalStreamsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Observable states = builder.buildStateFlowable().toObservable();
        Intrinsics.checkNotNullExpressionValue(states, "toObservable(...)");
        return states;
    }

    public final Observable reduceEvents(Observable remoteEvents,
                                         Observable viewEvents,
                                         ScreenTransformerComposer transformer) {
        Intrinsics.checkNotNullParameter(remoteEvents, "remoteEvents");
        Intrinsics.checkNotNullParameter(viewEvents, "viewEvents");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // mergeWith interleaves both sources in arrival order, and neither source has priority.
        Observable events = remoteEvents.mergeWith(viewEvents);
        // All nine fields start empty.
        PageState initialState = new PageState(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        Intrinsics.checkNotNull(events);
        // ReducerFunction maps a state and an event to the next state. TransformFunction binds the
        // given transformer's transform method.
        return StoreKt.reduceEvents(initialState, events, ReducerFunction.INSTANCE, new TransformFunction(transformer));
    }

    public final Observable getEventObservable() {
        return eventRelay;
    }
}
