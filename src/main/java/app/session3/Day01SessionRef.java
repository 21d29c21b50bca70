/*
 * Adapts DayCatalog.getDay1Session to Kotlin's one-argument Function1, so the day 1 session
 * factory can be passed around as a function value. invoke casts its untyped argument and goes
 * through createSession, and the stateless object is shared as INSTANCE.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the day 1 session factory.
final class Day01SessionRef extends FunctionReferenceImpl implements Function1 {

    public static final Day01SessionRef INSTANCE = new Day01SessionRef();

    Day01SessionRef() {
        super(1, DayCatalog.class, "dailyRementeDay1", "dailyTorronoDay1(Lcom/torrono/app/content/daily/DailyTorronoContext;)Lcom/torrono/app/content/daily/DailyTorronoPremiumSession;", 1);
    }

    public final DailyTorronoPremiumSession createSession(DailyTorronoContext context) {
        return DayCatalog.getDay1Session(context);
    }

    @Override
    public Object invoke(Object dailyTorronoContext) {
        // A non-context argument fails here with ClassCastException, while null passes the cast
        // unchanged.
        return createSession((DailyTorronoContext) dailyTorronoContext);
    }
}
