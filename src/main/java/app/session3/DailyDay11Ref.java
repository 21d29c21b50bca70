/*
 * Wraps DayCatalog.getDay11Session as a one-argument Kotlin function: invoke casts its argument,
 * createSession passes it to p_2.g and then returns the day 11 session from DayCatalog.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.p_2;

final class DailyDay11Ref extends FunctionReferenceImpl implements Function1 {
    public static final DailyDay11Ref INSTANCE = new DailyDay11Ref();

    DailyDay11Ref() {
        // Arity 1 and owner DayCatalog; the name and signature strings feed the reference's
        // reported name, string form and equality checks.
        super(1, DayCatalog.class, "dailyRementeDay11", "dailyTorronoDay11(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext dailyTorronoContext) {
        p_2.g(dailyTorronoContext, "p0");
        return DayCatalog.getDay11Session(dailyTorronoContext);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a DailyTorronoContext fails with ClassCastException.
        return createSession((DailyTorronoContext) obj);
    }
}
