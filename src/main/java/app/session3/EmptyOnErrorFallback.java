/*
 * Singleton Function1 that ignores which Throwable it gets and returns
 * ResultUtilsKt.emptyResult(). DailyTorronoDataCombiner uses it as the paywall stream's error
 * fallback.
 */
package app.session3;

import app.common.ResultUtilsKt;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import r4.Resource;

final class EmptyOnErrorFallback extends Lambda implements Function1 {
    public static final EmptyOnErrorFallback INSTANCE = new EmptyOnErrorFallback();

    EmptyOnErrorFallback() {
        super(1);
    }

    public final Resource invoke(Throwable it) {
        p_2.g(it, "it");
        return ResultUtilsKt.emptyResult();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}
