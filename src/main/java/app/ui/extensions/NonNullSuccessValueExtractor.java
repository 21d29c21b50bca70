package app.ui.extensions;

import app.common.ResultUtilsKt;

import nz.p_2;
import nz.r_2;

final class NonNullSuccessValueExtractor extends r_2 implements mz.l_2 {
    public static final NonNullSuccessValueExtractor instance = new NonNullSuccessValueExtractor();

    NonNullSuccessValueExtractor() {
        super(1);
    }

    /**
     * v1 counterpart of SuccessValueExtractor. It only sees results that NonNullSuccessPredicate
     * let through.
     */
    public final Object extractValueNonNull(r4.a_2 resource) {
        p_2.d(resource);
        return ResultUtilsKt.requireValue(resource);
    }

    @Override
    public Object invoke(Object p1) {
        return extractValueNonNull((r4.a_2) p1);
    }
}
