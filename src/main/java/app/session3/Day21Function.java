package app.session3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared single instance that exposes DayCatalog.dailyTorronoDay21 as a one-argument function, so
 * callers can pass it where a Function1 is expected.
 */
final class Day21Function extends FunctionReferenceImpl implements Function1 {
    public static final Day21Function INSTANCE = new Day21Function();

    Day21Function() {
        super(1, DayCatalog.class, "dailyRementeDay21", "dailyTorronoDay21(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createDay21Session(DailyTorronoContext p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DayCatalog.getDay21Session(p0);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a DailyTorronoContext fails here with ClassCastException.
        return this.createDay21Session((DailyTorronoContext) o);
    }
}
