/*
 * Wraps EpicsKt.closeScreenTransformer as a one-argument Function1 reference so it can be passed
 * around as a value. ScreenTransformerComposer hands the shared INSTANCE to combineTransformers,
 * and each call runs invoke, then transform, then EpicsKt.
 */
package app.journal.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import internal.Intrinsics;

import io.reactivex.Observable;

final class CloseScreenTransformer extends FunctionReferenceImpl implements Function1 {
    public static final CloseScreenTransformer INSTANCE = new CloseScreenTransformer();

    CloseScreenTransformer() {
        super(1, EpicsKt.class, "closeScreenTransformer", "closeScreenTransformer(Lio/reactivex/Observable;)Lio/reactivex/Observable;", 1);
    }

    public final Observable transform(Observable observable) {
        Intrinsics.g(observable, "p0");
        return EpicsKt.closeScreenTransformer(observable);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Observable argument fails this cast with ClassCastException before EpicsKt is
        // reached.
        return transform((Observable) o);
    }
}
