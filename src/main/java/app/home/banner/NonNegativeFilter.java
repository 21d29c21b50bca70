/*
 * Kotlin predicate singleton that holds for values of zero or more. The countdown's takeWhile uses
 * it to stop at the first negative remaining time.
 */
package app.home.banner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonNegativeFilter extends Lambda implements Function1 {

    public static final NonNegativeFilter INSTANCE = new NonNegativeFilter();

    public final Boolean invoke(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Zero passes, so a countdown emits its final 0 before ending.
        return it >= 0L;
    }

    NonNegativeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Long) o);
    }
}
