/*
 * Kotlin function singleton that adds one to a Long. The countdown uses it to turn interval's
 * zero-based tick index into elapsed seconds.
 */
package app.home.banner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IncrementFunction extends Lambda implements Function1 {

    public static final IncrementFunction INSTANCE = new IncrementFunction();

    public final Long invoke(Long count) {
        Intrinsics.checkNotNullParameter(count, "it");
        return count.longValue() + 1L;
    }

    IncrementFunction() {
        super(1);
    }

    /**
     * A non-Long argument throws ClassCastException, and null is rejected by the parameter check.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Long) o);
    }
}
