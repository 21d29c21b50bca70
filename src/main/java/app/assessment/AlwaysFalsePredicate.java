/*
 * Supplies one shared single-argument function that answers false for every Step;
 * countStepsUntilDefault puts it in place when bit 2 of its mask is set, so counting then never
 * stops early.
 */
package app.assessment;

import app.graph.Step;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalsePredicate extends Lambda implements Function1 {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

    AlwaysFalsePredicate() {
        super(1);
    }

    public final Boolean alwaysFalse(Step step) {
        Intrinsics.g(step, "it");
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object obj) {
        return alwaysFalse((Step) obj);
    }
}
