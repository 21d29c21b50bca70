/*
 * Shared predicate, true for the video and end steps isVisibleItem rejects; advanceProgress uses
 * it to count steps from the tree's current vertex up to the next such step.
 */
package app.assessment;

import app.graph.Step;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StepAdvancePredicate extends Lambda implements Function1 {
    public static final StepAdvancePredicate INSTANCE = new StepAdvancePredicate();

    StepAdvancePredicate() {
        super(1);
    }

    public final Boolean isNotDisplayableStep(Step step) {
        Intrinsics.g(step, "it");
        return Boolean.valueOf(!InterpreterStepsKt.isVisibleItem(step));
    }

    @Override
    public Object invoke(Object obj) {
        return isNotDisplayableStep((Step) obj);
    }
}
