/*
 * Shared predicate that is true exactly for the steps isVisibleItem rejects, video and end steps;
 * restart passes it to countStepsUntilDefault so counting from the start node halts at the first
 * such step.
 */
package app.assessment;

import app.graph.Step;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InteractiveStepPredicate extends Lambda implements Function1 {
    public static final InteractiveStepPredicate INSTANCE = new InteractiveStepPredicate();

    InteractiveStepPredicate() {
        super(1);
    }

    public final Boolean isNotDisplayable(Step step) {
        Intrinsics.g(step, "it");
        return Boolean.valueOf(!InterpreterStepsKt.isVisibleItem(step));
    }

    @Override
    public Object invoke(Object obj) {
        return isNotDisplayable((Step) obj);
    }
}
