/*
 * Singleton mapper that mapV1Results applies after NonNullSuccessPredicate has filtered the
 * stream. It unwraps each remaining resource with ResultUtilsKt.requireValue, so it only sees
 * items that passed hasValue.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;

import app.common.ResultUtilsKt;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class NonNullSuccessValueExtractor extends Lambda implements Function1 {
    public static final NonNullSuccessValueExtractor instance = new NonNullSuccessValueExtractor();

    NonNullSuccessValueExtractor() {
        super(1);
    }

    public final Object extractValueNonNull(r4.Resource resource) {
        p_2.d(resource);
        return ResultUtilsKt.requireValue(resource);
    }

    @Override
    public Object invoke(Object p1) {
        return extractValueNonNull((r4.Resource) p1);
    }
}
