/*
 * Adapts DayCatalog.getDay28Session to Kotlin's one-argument Function1 so the day 28 session
 * factory can be passed around as a function value. invoke casts its argument and calls
 * createSession, and one stateless INSTANCE serves every caller.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the day 28 session factory.
final class Day28SessionRef extends FunctionReferenceImpl implements Function1 {

    public static final Day28SessionRef INSTANCE = new Day28SessionRef();

    Day28SessionRef() {
        super(1, DayCatalog.class, "dailyRementeDay28", "dailyTorronoDay28(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        return DayCatalog.getDay28Session(context);
    }

    @Override
    public Object invoke(Object dailyTorronoContext) {
        // A wrong argument type fails at this cast with ClassCastException, and null passes
        // through it.
        return createSession((DailyTorronoContext) dailyTorronoContext);
    }
}
