/*
 * Step predicate that matches free-text steps whose action is a FinishTransition. buildSessionData
 * uses its result as the isLocked argument of createGenericGraph.
 */
package app.session3;

import app.graph.Step;
import app.graph.Transition2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishTransitionPredicate extends Lambda implements Function1 {
    public static final FinishTransitionPredicate INSTANCE = new FinishTransitionPredicate();

    FinishTransitionPredicate() {
        super(1);
    }

    public final Boolean invoke(Step step) {
        Intrinsics.checkNotNullParameter(step, "it");
        // Other step types return false even if they carry a FinishTransition.
        return Boolean.valueOf((step instanceof Step.FreeTextStep) && (((Step.FreeTextStep) step).getAction() instanceof Transition2.FinishTransition));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Step) obj);
    }
}
