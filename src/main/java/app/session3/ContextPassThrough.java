package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Identity mapping over DailyTorronoContext: the returned context is the argument itself, and a null
 * context fails the parameter check.
 */
final class ContextPassThrough extends Lambda implements Function1 {
    ContextPassThrough(ContextOverride override) {
        super(1);
    }

    public final DailyTorronoContext pass(DailyTorronoContext it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object invoke(Object o) {
        return pass((DailyTorronoContext) o);
    }
}
