/*
 * Singleton Function1 that wraps each PaywallConfiguration in ResultUtilsKt.success. The untyped
 * invoke casts first, so any other item throws ClassCastException.
 */
package app.session3;

import app.common.ResultUtilsKt;
import app.paywall.PaywallConfiguration;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import r4.Resource;

final class PaywallResultMapper extends Lambda implements Function1 {
    public static final PaywallResultMapper INSTANCE = new PaywallResultMapper();

    PaywallResultMapper() {
        super(1);
    }

    public final Resource invoke(PaywallConfiguration it) {
        p_2.g(it, "it");
        return ResultUtilsKt.success(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PaywallConfiguration) o);
    }
}
