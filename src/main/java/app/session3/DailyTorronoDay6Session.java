package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stateless shared function object that maps a DailyTorronoContext to the session returned by
 * DayCatalog.provideDay6.
 */
final class DailyTorronoDay6Session extends FunctionReferenceImpl implements Function1 {
    public static final DailyTorronoDay6Session INSTANCE = new DailyTorronoDay6Session();

    DailyTorronoDay6Session() {
        super(1, DayCatalog.class, "dailyRementeDay6", "dailyTorronoDay6(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        nz.p_2.g(context, "p0");
        return DayCatalog.getDay6Session(context);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a DailyTorronoContext fails this cast with ClassCastException.
        return createSession((DailyTorronoContext) obj);
    }
}
