/*
 * Callable reference that wraps DayCatalog.getDay23Session as a Kotlin Function1. DayCatalog.days
 * pairs its INSTANCE with the id "day23", so invoking it with a DailyTorronoContext returns a new
 * day23 session.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Day23Provider extends FunctionReferenceImpl implements Function1 {
    public static final Day23Provider INSTANCE = new Day23Provider();

    Day23Provider() {
        // Arity 1: the reference takes exactly one DailyTorronoContext.
        super(1, DayCatalog.class, "dailyRementeDay23", "dailyTorronoDay23(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession provideDay23(DailyTorronoContext dailyTorronoContext) {
        // The null check happens here even though createDay23Session never reads the context.
        Intrinsics.checkNotNullParameter(dailyTorronoContext, "p0");
        return DayCatalog.getDay23Session(dailyTorronoContext);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException unless the argument is a DailyTorronoContext.
        return provideDay23((DailyTorronoContext) obj);
    }
}
