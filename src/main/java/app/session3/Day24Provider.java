/*
 * Kotlin function reference for day 24: invoke casts its argument, checks it for null and forwards
 * it to DayCatalog.getDay24Session. DayCatalog.days lists INSTANCE under the id "day24".
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Day24Provider extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; it holds no state beyond the reference details passed to its
     * constructor.
     */
    public static final Day24Provider INSTANCE = new Day24Provider();

    /**
     * Arity 1: the reference takes exactly one DailyTorronoContext.
     */
    Day24Provider() {
        super(1, DayCatalog.class, "dailyRementeDay24", "dailyTorronoDay24(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession provideDay24(DailyTorronoContext dailyTorronoContext) {
        Intrinsics.checkNotNullParameter(dailyTorronoContext, "p0");
        return DayCatalog.getDay24Session(dailyTorronoContext);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException unless the argument is a DailyTorronoContext.
        return provideDay24((DailyTorronoContext) obj);
    }
}
