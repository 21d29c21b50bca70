/*
 * Joins four streams into one stream of DailyTorronoViewModelData. Only the paywall stream is
 * adapted first: each configuration is wrapped as a success resource, and an error becomes one
 * final empty resource instead of reaching combineLatest. The session, mood-tag and life-wheel
 * streams pass through unchanged, so an error in any of them still ends the combined stream.
 */
package app.session3;

import kotlin.jvm.functions.Function1;
import nz.p_2;
import r4.Resource;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;

public final class DailyTorronoDataCombiner {

    private final Observable sessionStream;
    private final Observable paywallConfigStream;
    private final Observable moodTagsStream;
    private final Observable lifeWheelStream;

    public DailyTorronoDataCombiner(Observable session, Observable paywallConfigStream, Observable moodTagsStream, Observable lifeWheelStream) {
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
     * The cast throws ClassCastException if the function returns something other than an Resource.
     */
    private static final Resource applyPaywallMapper(Function1 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (Resource) function.invoke(value);
    }

    /**
     * Same adapter as applyPaywallMapper, used for the onErrorReturn fallback instead of the map
     * step.
     */
    private static final Resource applyErrorFallback(Function1 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (Resource) function.invoke(value);
    }

    /**
     * Each call builds a new pipeline. Nothing runs until it is subscribed, and each subscription
     * subscribes to all four sources.
     */
    public final Observable combineStreams() {
        Observables observables = Observables.INSTANCE;

        Observable observable = sessionStream;
        Observable paywallConfigStream = this.paywallConfigStream;
        Function1 paywallResultMapper = PaywallResultMapper.INSTANCE;
        Observable paywallResults = paywallConfigStream.map(o -> applyPaywallMapper(paywallResultMapper, o));
        Function1 emptyOnErrorFallback = EmptyOnErrorFallback.INSTANCE;
        // Placed after map, so it also replaces a failure thrown by the mapper or its cast, not
        // only errors from the source.
        Observable safePaywallResults = paywallResults.onErrorReturn(o -> applyErrorFallback(emptyOnErrorFallback, o));
        p_2.f(safePaywallResults, "onErrorReturn(...)");

        // Argument order must match DailyTorronoCombinerFunction.a, which casts its inputs as
        // session resource, paywall resource, List and Wheel, in that order.
        Observable combined = Observable.combineLatest(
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
