package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stateless shared function object that maps a DailyTorronoContext to the session returned by
 * DayCatalog.provideDay3.
 */
final class DailyTorronoDay3Session extends FunctionReferenceImpl implements Function1 {
    public static final DailyTorronoDay3Session INSTANCE = new DailyTorronoDay3Session();

    DailyTorronoDay3Session() {
        super(1, DayCatalog.class, "dailyRementeDay3", "dailyTorronoDay3(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        nz.p_2.g(context, "p0");
        return DayCatalog.getDay3Session(context);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a DailyTorronoContext fails this cast with ClassCastException.
        return createSession((DailyTorronoContext) obj);
    }
}
