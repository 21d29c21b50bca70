/*
 * Singleton predicate that mapV1Results uses to filter r4.Resource items. For each item it returns
 * whether ResultUtilsKt.hasValue holds, and only those items pass on to value extraction.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;

import app.common.ResultUtilsKt;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class NonNullSuccessPredicate extends Lambda implements Function1 {
    public static final NonNullSuccessPredicate instance = new NonNullSuccessPredicate();

    NonNullSuccessPredicate() {
        super(1);
    }

    public final Boolean isSuccessNonNull(r4.Resource resource) {
        p_2.d(resource);
        return ResultUtilsKt.hasValue(resource);
    }

    @Override
    public Object invoke(Object p1) {
        return isSuccessNonNull((r4.Resource) p1);
    }
}
