/*
 * Singleton mapper for extractSuccessValues that unwraps a resource with
 * ResultUtilsKt.requireValue. It runs only on items that already passed SuccessPredicate.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;

import app.common.ResultUtilsKt;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class SuccessValueExtractor extends Lambda implements Function1 {
    public static final SuccessValueExtractor instance = new SuccessValueExtractor();

    SuccessValueExtractor() {
        super(1);
    }

    public final Object extractValue(r4.Resource it) {
        p_2.g(it, "it");
        return ResultUtilsKt.requireValue(it);
    }

    @Override
    public Object invoke(Object p1) {
        return extractValue((r4.Resource) p1);
    }
}
