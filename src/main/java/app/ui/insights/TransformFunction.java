/*
 * Bound function reference that wraps one ScreenTransformerComposer so its transform method can be
 * passed as a one-argument Kotlin function.
 */
package app.ui.insights;

import app.journal.summary.ScreenTransformerComposer;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TransformFunction extends FunctionReferenceImpl implements Function1 {

    TransformFunction(Object transformer) {
        // The transformer is stored as the reference's receiver, which invoke reads back and casts
        // before calling transform.
        super(1, transformer, ScreenTransformerComposer.class, "transform", "transform(Lio/reactivex/Observable;)Lio/reactivex/Observable;", 0);
    }

    public final Observable invoke(Observable events) {
        Intrinsics.checkNotNullParameter(events, "p0");
        return ((ScreenTransformerComposer) receiver).transform(events);
    }

    @Override
    public Object invoke(Object events) {
        return invoke((Observable) events);
    }
}
