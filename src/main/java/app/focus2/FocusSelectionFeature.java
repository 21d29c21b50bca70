/*
 * Turns an event Observable into a stream of FocusSelectionState by giving StoreKt.reduceEvents a
 * new default state, the events, the FocusReducerFunction reference and the transformer function
 * from FocusTransformers.combine().
 */
package app.focus2;

import app.store.StoreKt;

import nz.Intrinsics;

import io.reactivex.Observable;

public final class FocusSelectionFeature {
    private final Observable events;
    private final FocusTransformers transformer;

    public FocusSelectionFeature(Observable events, FocusTransformers transformer) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.events = events;
        this.transformer = transformer;
    }

    /**
     * Each call starts again from a new FocusSelectionState and calls combine() again.
     */
    public final Observable observeState() {
        return StoreKt.reduceEvents(new FocusSelectionState(), this.events, FocusReducerFunction.INSTANCE, this.transformer.combine());
    }
}
