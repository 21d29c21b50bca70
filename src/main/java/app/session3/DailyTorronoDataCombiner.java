package app.session3;

import mz.l_2;
import nz.p_2;
import r4.a_2;
import ux.q_2;
import vy.c_2;

public final class DailyTorronoDataCombiner {

    private final q_2 sessionStream;
    private final q_2 paywallConfigStream;
    private final q_2 moodTagsStream;
    private final q_2 lifeWheelStream;

    public DailyTorronoDataCombiner(q_2 session, q_2 paywallConfigStream, q_2 moodTagsStream, q_2 lifeWheelStream) {
        p_2.g(session, "session");
        p_2.g(paywallConfigStream, "paywallConfigStream");
        p_2.g(moodTagsStream, "moodTagsStream");
        p_2.g(lifeWheelStream, "lifeWheelStream");
        this.sessionStream = session;
        this.paywallConfigStream = paywallConfigStream;
        this.moodTagsStream = moodTagsStream;
        this.lifeWheelStream = lifeWheelStream;
    }

    /**
     * The cast throws ClassCastException if the function returns something other than an a_2.
     */
    private static final a_2 applyPaywallMapper(l_2 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (a_2) function.invoke(value);
    }

    private static final a_2 applyErrorFallback(l_2 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (a_2) function.invoke(value);
    }

    /**
     * Only the paywall stream goes through PaywallResultMapper and EmptyOnErrorFallback. The
     * session, mood tags and life wheel streams go in as given.
     */
    public final q_2 combineStreams() {
        c_2 observables = c_2.a;

        q_2 observable = sessionStream;
        q_2 paywallConfigStream = this.paywallConfigStream;
        l_2 paywallResultMapper = PaywallResultMapper.INSTANCE;
        q_2 paywallResults = paywallConfigStream.f0(o -> applyPaywallMapper(paywallResultMapper, o));
        l_2 emptyOnErrorFallback = EmptyOnErrorFallback.INSTANCE;
        q_2 safePaywallResults = paywallResults.s0(o -> applyErrorFallback(emptyOnErrorFallback, o));
        p_2.f(safePaywallResults, "onErrorReturn(...)");

        // Argument order must match DailyTorronoCombinerFunction.a, which casts its inputs as
        // session resource, paywall resource, List and Wheel, in that order.
        q_2 combined = q_2.n(
            observable,
            safePaywallResults,
            moodTagsStream,
            lifeWheelStream,
            new DailyTorronoCombinerFunction()
        );
        p_2.f(combined, "combineLatest(...)");
        return combined;
    }
}
