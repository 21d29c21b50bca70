package app.settings;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the Rx mapper interface.
public final class FunctionAdapter<T,R> implements Function<T,R> {

    private final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(T value) {
        // The cast to R is unchecked, so a wrong result type fails where the value is used, not
        // here.
        return (R)function.invoke(value);
    }
}
