package app.ui.extensions;

import app.common.ResultUtilsKt;

import nz.p_2;
import nz.r_2;

final class SuccessPredicate extends r_2 implements mz.l_2 {
    public static final SuccessPredicate instance = new SuccessPredicate();

    SuccessPredicate() {
        super(1);
    }

    /**
     * Filter step for extractSuccessValues: true only for results that ResultUtilsKt.hasValue
     * accepts.
     */
    public final Boolean isSuccess(r4.a_2 it) {
        p_2.g(it, "it");
        return ResultUtilsKt.hasValue(it);
    }

    @Override
    public Object invoke(Object p1) {
        return isSuccess((r4.a_2) p1);
    }
}
