package app.session3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared single instance that exposes DayCatalog.dailyTorronoDay22 as a one-argument function, so
 * callers can pass it where a Function1 is expected.
 */
final class Day22Function extends FunctionReferenceImpl implements Function1 {
    public static final Day22Function INSTANCE = new Day22Function();

    Day22Function() {
        super(1, DayCatalog.class, "dailyRementeDay22", "dailyTorronoDay22(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createDay22Session(DailyTorronoContext p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DayCatalog.getDay22Session(p0);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a DailyTorronoContext fails here with ClassCastException.
        return this.createDay22Session((DailyTorronoContext) o);
    }
}
