/*
 * Singleton Function1 that turns any Throwable into ResultUtilsKt.emptyResult().
 * DailyTorronoSessionStream.observeSessions uses it as the session stream's final value after an
 * error.
 */
package app.session3;

import app.common.ResultUtilsKt;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import r4.Resource;

final class EmptySessionOnError extends Lambda implements Function1 {
    public static final EmptySessionOnError INSTANCE = new EmptySessionOnError();

    EmptySessionOnError() {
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
