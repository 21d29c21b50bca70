/*
 * Builds an RxJava countdown that emits the remaining milliseconds in one-second steps. The tick
 * index from Observable.interval is shifted up by one and prefixed with zero so the first value
 * comes at once. Elapsed seconds are then subtracted from the duration, and takeWhile ends the
 * stream at the first negative value.
 */
package app.home.banner;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class CountdownFlowsKt {

    /**
     * Public entry point; it only forwards to countdownFlow.
     */
    public static final Observable countdown(long durationMillis) {
        return countdownFlow(durationMillis);
    }

    // Emits the remaining milliseconds once per second, starting with the full duration, while it is not negative.
    private static final Observable countdownFlow(final long durationMillis) {
        // interval emits 0, 1, 2, and so on, one second apart, with the first value after a
        // one-second wait.
        Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
        Function1 increment = IncrementFunction.INSTANCE;
        // After the +1 shift, tick n means n + 1 whole seconds have passed.
        ticks = ticks.map(o -> countdownFlow$lambda$0(increment, o));
        // Without this leading 0, the full duration would only appear after the first second.
        Observable elapsed = ticks.startWith(0L);

        final class SubtractElapsed extends Lambda implements Function1 {

            public final Long invoke(Long elapsedSeconds) {
                Intrinsics.checkNotNullParameter(elapsedSeconds, "it");
                // For example, a duration of 2500 with elapsed values 0, 1, 2, 3 gives 2500, 1500,
                // 500, -500.
                return durationMillis - elapsedSeconds * 1000L;
            }

            SubtractElapsed() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Long) o);
            }
        }

        Function1 subtract = new SubtractElapsed();

        Observable remaining = elapsed.map(o -> countdownFlow$lambda$1(subtract, o));

        Function1 nonNegative = NonNegativeFilter.INSTANCE;
        // takeWhile completes at -500 without emitting it, so 2500 yields three values. A negative
        // duration completes at once with no values, and 0 emits 0 once.
        Observable result = remaining.takeWhile(o -> countdownFlow$lambda$2(nonNegative, o));
        Intrinsics.checkNotNullExpressionValue(result, "takeWhile(...)");
        return result;
    }

    private static final Long countdownFlow$lambda$0(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final Long countdownFlow$lambda$1(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final boolean countdownFlow$lambda$2(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return ((Boolean) function.invoke(value)).booleanValue();
    }

}
