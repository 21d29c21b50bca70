/*
 * Step predicate that is true only for Step.EndStep instances. buildSessionData passes it to
 * Graph.any to see whether a premium session graph has an end step.
 */
package app.session3;

import app.graph.Step;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndStepPredicate extends Lambda implements Function1 {
    public static final EndStepPredicate INSTANCE = new EndStepPredicate();

    public EndStepPredicate() {
        super(1);
    }

    public final Boolean invoke(Step step) {
        Intrinsics.checkNotNullParameter(step, "it");
        return Boolean.valueOf(step instanceof Step.EndStep);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Step) obj);
    }
}
