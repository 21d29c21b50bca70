/*
 * Adapts DayCatalog.getDay29Session to Kotlin's one-argument Function1, letting the day 29 session
 * factory be passed as a function value. invoke casts its untyped argument and goes through
 * createSession, and the stateless object is shared as INSTANCE.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the day 29 session factory.
final class Day29SessionRef extends FunctionReferenceImpl implements Function1 {

    public static final Day29SessionRef INSTANCE = new Day29SessionRef();

    Day29SessionRef() {
        super(1, DayCatalog.class, "dailyRementeDay29", "dailyTorronoDay29(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        return DayCatalog.getDay29Session(context);
    }

    @Override
    public Object invoke(Object dailyTorronoContext) {
        // Anything other than a context object throws ClassCastException here, while null passes
        // the cast unchanged.
        return createSession((DailyTorronoContext) dailyTorronoContext);
    }
}
