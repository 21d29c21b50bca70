package app.ui.extensions;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

import nz.p_2;

/**
 * Adapts a one-argument Kotlin function to Function by delegating every call.
 */
public final class FunctionConsumerAlt implements Function {
    private final Function1 function;

    public FunctionConsumerAlt(Function1 function) {
        p_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
