package app.ui.extensions;

import nz.p_2;

/**
 * Adapts a one-argument Kotlin function to cy.k_2 by delegating every call.
 */
public final class FunctionConsumer implements cy.k_2 {
    private final mz.l_2 function;

    public FunctionConsumer(mz.l_2 function) {
        p_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
