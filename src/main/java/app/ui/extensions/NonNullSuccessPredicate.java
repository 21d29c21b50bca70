package app.ui.extensions;

import app.common.ResultUtilsKt;

import nz.p_2;
import nz.r_2;

final class NonNullSuccessPredicate extends r_2 implements mz.l_2 {
    public static final NonNullSuccessPredicate instance = new NonNullSuccessPredicate();

    NonNullSuccessPredicate() {
        super(1);
    }

    /**
     * v1 counterpart of SuccessPredicate, used by mapV1Results before the value is extracted.
     */
    public final Boolean isSuccessNonNull(r4.a_2 resource) {
        p_2.d(resource);
        return ResultUtilsKt.hasValue(resource);
    }

    @Override
    public Object invoke(Object p1) {
        return isSuccessNonNull((r4.a_2) p1);
    }
}
