package app.onboarding4;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import nz.p_2;

/**
 * Lets an Function1 function be used where a Function is expected.
 */
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        p_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
