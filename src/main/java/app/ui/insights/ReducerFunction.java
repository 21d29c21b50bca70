/*
 * Kotlin function-reference singleton that lets PageReducer.reducer be passed where a two-argument
 * function is expected. It serves as the reducer given to StoreKt.reduceEvents.
 */
package app.ui.insights;

import app.insights.PageEvent;
import app.journal.summary.PageReducer;
import app.journal.summary.PageState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ReducerFunction extends FunctionReferenceImpl implements Function2 {

    public static final ReducerFunction INSTANCE = new ReducerFunction();

    public final PageState invoke(PageState state, PageEvent event) {
        Intrinsics.checkNotNullParameter(state, "p0");
        Intrinsics.checkNotNullParameter(event, "p1");
        return PageReducer.reducer(state, event);
    }

    ReducerFunction() {
        // These values describe the reference: arity 2, owner class and function name. The call
        // itself does not use them and goes straight to PageReducer.reducer in invoke.
        super(2, PageReducer.class, "reducer", "reducer(Lcom/torrono/app/insights/presentation/screen/state/State;Lcom/torrono/app/insights/presentation/screen/model/Event;)Lcom/torrono/app/insights/presentation/screen/state/State;", 1);
    }

    @Override
    public Object invoke(Object state, Object event) {
        // Wrong argument types fail with ClassCastException, and null arguments are rejected by
        // the typed overload.
        return invoke((PageState) state, (PageEvent) event);
    }
}
