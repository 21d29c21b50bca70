/*
 * Adapts FocusReducer.reduce to the two-argument Function2 type so it can be passed as a value;
 * the singleton INSTANCE is what FocusSelectionFeature hands to the store.
 */
package app.focus2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.Intrinsics;

// Function reference to FocusReducer.reduce, used as the store's reducer.
final class FocusReducerFunction extends FunctionReferenceImpl implements Function2 {
    public static final FocusReducerFunction INSTANCE = new FocusReducerFunction();

    FocusReducerFunction() {
        // Arity 2 and the signature string only describe the referenced function; calls go through
        // invoke below, not through reflection.
        super(2, FocusReducer.class, "reduce", "reduce(Lcom/torrono/app/belrodor/focus/presentation/FocusSelectionState;Lcom/torrono/app/belrodor/focus/presentation/FocusSelectionEvent;)Lcom/torrono/app/belrodor/focus/presentation/FocusSelectionState;", 1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The untyped arguments are cast, so a state or event of another type throws
        // ClassCastException, and a null one fails the not-null checks in reduceState.
        return this.reduceState((FocusSelectionState)p1, (FocusEvent)p2);
    }

    public final FocusSelectionState reduceState(FocusSelectionState p0, FocusEvent p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return FocusReducer.reduce(p0, p1);
    }
}
