package app.onboarding4;

import cy.k_2;

import mz.l_2;

import nz.p_2;

/**
 * Lets an l_2 function be used where a k_2 is expected.
 */
final class FunctionAdapter implements k_2 {
    private final l_2 function;

    FunctionAdapter(l_2 function) {
        p_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
