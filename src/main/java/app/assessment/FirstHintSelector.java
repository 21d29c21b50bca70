/*
 * Shared single-argument function that takes a single-choice step and returns the OptionItem that
 * CollectionsKt.n0 yields for its options; countStepsUntil passes it, with the start node, to
 * Graph.traverseOptions.
 */
package app.assessment;

import app.graph.OptionItem;
import app.graph.Step;

import az.CollectionsKt;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FirstHintSelector extends Lambda implements Function1 {
    public static final FirstHintSelector INSTANCE = new FirstHintSelector();

    FirstHintSelector() {
        super(1);
    }

    public final OptionItem firstHint(Step.SingleChoiceStep singleChoiceStep) {
        Intrinsics.g(singleChoiceStep, "it");
        return (OptionItem) CollectionsKt.n0(singleChoiceStep.getOptions());
    }

    @Override
    public Object invoke(Object obj) {
        return firstHint((Step.SingleChoiceStep) obj);
    }
}
