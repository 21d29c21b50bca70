/*
 * Predicate over PremiumSessionState that tells whether the entry's date is today according to
 * isToday. ContextStreamBuilder uses the shared INSTANCE to decide whether any section was done
 * today. A null entry fails the parameter check.
 */
package app.session3;

import app.util.time.DateExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasDataPredicate extends Lambda implements Function1 {
    public static final HasDataPredicate INSTANCE = new HasDataPredicate();

    HasDataPredicate() {
        super(1);
    }

    public final Boolean invoke(PremiumSessionState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(DateExtensionsKt.isToday(it.getDate()));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PremiumSessionState) o);
    }
}
