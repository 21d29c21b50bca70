/*
 * Adapts DayCatalog.getDay25Session to Kotlin's one-argument Function1, letting the day 25 session
 * factory travel as a function value. invoke casts the untyped argument and goes through
 * createSession, and the stateless object is shared as INSTANCE.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the day 25 session factory.
final class Day25SessionRef extends FunctionReferenceImpl implements Function1 {

    public static final Day25SessionRef INSTANCE = new Day25SessionRef();

    Day25SessionRef() {
        super(1, DayCatalog.class, "dailyRementeDay25", "dailyTorronoDay25(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        return DayCatalog.getDay25Session(context);
    }

    @Override
    public Object invoke(Object dailyTorronoContext) {
        // Anything other than a context object throws ClassCastException here, while null passes
        // the cast unchanged.
        return createSession((DailyTorronoContext) dailyTorronoContext);
    }
}
