/*
 * Adapts DayCatalog.getDay27Session to Kotlin's one-argument Function1, so the day 27 session
 * factory can be used as a function value. invoke casts its untyped argument and goes through
 * createSession, and the stateless object is shared as INSTANCE.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the day 27 session factory.
final class Day27SessionRef extends FunctionReferenceImpl implements Function1 {

    public static final Day27SessionRef INSTANCE = new Day27SessionRef();

    Day27SessionRef() {
        super(1, DayCatalog.class, "dailyRementeDay27", "dailyTorronoDay27(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        return DayCatalog.getDay27Session(context);
    }

    @Override
    public Object invoke(Object dailyTorronoContext) {
        // A non-context argument raises ClassCastException here, while null passes the cast.
        return createSession((DailyTorronoContext) dailyTorronoContext);
    }
}
