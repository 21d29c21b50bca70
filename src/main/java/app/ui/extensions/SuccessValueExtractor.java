package app.ui.extensions;

import app.common.ResultUtilsKt;

import nz.p_2;
import nz.r_2;

final class SuccessValueExtractor extends r_2 implements mz.l_2 {
    public static final SuccessValueExtractor instance = new SuccessValueExtractor();

    SuccessValueExtractor() {
        super(1);
    }

    /**
     * Runs after SuccessPredicate, so requireValue only sees results that passed hasValue.
     */
    public final Object extractValue(r4.a_2 it) {
        p_2.g(it, "it");
        return ResultUtilsKt.requireValue(it);
    }

    @Override
    public Object invoke(Object p1) {
        return extractValue((r4.a_2) p1);
    }
}
