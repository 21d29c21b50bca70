package app.settings;

import cy.k_2;
import mz.l_2;

// Adapts a Kotlin function to the Rx mapper interface.
public final class FunctionAdapter<T,R> implements k_2<T,R> {

    private final l_2 function;

    public FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final R apply(T value) {
        // The cast to R is unchecked, so a wrong result type fails where the value is used, not
        // here.
        return (R)function.invoke(value);
    }
}
