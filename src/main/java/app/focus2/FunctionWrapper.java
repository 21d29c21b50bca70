/*
 * Adapts a Kotlin Function1 to RxJava's Function. apply passes its argument to the wrapped
 * function and returns the result unchanged; any exception from that function propagates.
 */
package app.focus2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper<T, R> implements io.reactivex.functions.Function<T, R> {
    private final kotlin.jvm.functions.Function1<? super T, ? extends R> function;
    
    FunctionWrapper(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super T, ? extends R> function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final R apply(T p0) {
        return function.invoke(p0);
    }
}
