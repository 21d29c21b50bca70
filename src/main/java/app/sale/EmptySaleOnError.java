/*
 * A one-argument function that ignores the throwable it receives and returns the shared empty
 * result. SaleStream passes it to onErrorReturn, so a failed sale stream ends with an empty result
 * instead of an error.
 */
package app.sale;

import app.common.ResultUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

final class EmptySaleOnError extends Lambda implements Function1 {
    public static final app.sale.EmptySaleOnError INSTANCE = new EmptySaleOnError();
    
    EmptySaleOnError() {
        super(1);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Resource emptySaleOnError(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable it) {
        return ResultUtilsKt.emptyResult();
    }
    
    @Override
    public Object invoke(Object o) {
        return emptySaleOnError((Throwable) o);
    }
}
