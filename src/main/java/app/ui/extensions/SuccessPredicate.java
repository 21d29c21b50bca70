/*
 * Singleton predicate for extractSuccessValues. For each r4.Resource it returns whether
 * ResultUtilsKt.hasValue holds, which decides the items that reach SuccessValueExtractor.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;

import app.common.ResultUtilsKt;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class SuccessPredicate extends Lambda implements Function1 {
    public static final SuccessPredicate instance = new SuccessPredicate();

    SuccessPredicate() {
        super(1);
    }

    public final Boolean isSuccess(r4.Resource it) {
        p_2.g(it, "it");
        return ResultUtilsKt.hasValue(it);
    }

    @Override
    public Object invoke(Object p1) {
        return isSuccess((r4.Resource) p1);
    }
}
