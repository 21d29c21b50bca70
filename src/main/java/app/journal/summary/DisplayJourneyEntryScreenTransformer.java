/*
 * Exposes EpicsKt.displayJourneyEntryScreenTransformer as a Function1 reference. Its INSTANCE is
 * one of the five transformers ScreenTransformerComposer combines, and each call runs invoke, then
 * transform, then EpicsKt.
 */
package app.journal.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import internal.Intrinsics;

import io.reactivex.Observable;

final class DisplayJourneyEntryScreenTransformer extends FunctionReferenceImpl implements Function1 {
    public static final DisplayJourneyEntryScreenTransformer INSTANCE = new DisplayJourneyEntryScreenTransformer();

    DisplayJourneyEntryScreenTransformer() {
        // Arity 1 and the JVM signature name the Observable-to-Observable static method this
        // reference stands for.
        super(1, EpicsKt.class, "displayJourneyEntryScreenTransformer", "displayJourneyEntryScreenTransformer(Lio/reactivex/Observable;)Lio/reactivex/Observable;", 1);
    }

    public final Observable transform(Observable observable) {
        Intrinsics.g(observable, "p0");
        return EpicsKt.displayJourneyEntryScreenTransformer(observable);
    }

    @Override
    public Object invoke(Object o) {
        return transform((Observable) o);
    }
}
