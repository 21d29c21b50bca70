/*
 * Adapts DayCatalog.getDay26Session to Kotlin's one-argument Function1 so the day 26 session
 * factory can be handed over as a function value. invoke casts its argument and calls
 * createSession, and one stateless INSTANCE is shared.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the day 26 session factory.
final class Day26SessionRef extends FunctionReferenceImpl implements Function1 {

    public static final Day26SessionRef INSTANCE = new Day26SessionRef();

    Day26SessionRef() {
        super(1, DayCatalog.class, "dailyRementeDay26", "dailyTorronoDay26(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        return DayCatalog.getDay26Session(context);
    }

    @Override
    public Object invoke(Object dailyTorronoContext) {
        // A wrong argument type fails at this cast with ClassCastException, and null passes
        // through it.
        return createSession((DailyTorronoContext) dailyTorronoContext);
    }
}
