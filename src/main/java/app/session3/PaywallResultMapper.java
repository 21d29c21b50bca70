package app.session3;

import app.common.ResultUtilsKt;
import app.paywall.PaywallConfiguration;
import mz.l_2;
import nz.p_2;
import nz.r_2;
import r4.a_2;

/**
 * Shared stateless instance that wraps each PaywallConfiguration in ResultUtilsKt.success. The
 * cast throws for any other input type.
 */
final class PaywallResultMapper extends r_2 implements l_2 {
    public static final PaywallResultMapper INSTANCE = new PaywallResultMapper();

    PaywallResultMapper() {
        super(1);
    }

    public final a_2 invoke(PaywallConfiguration it) {
        p_2.g(it, "it");
        return ResultUtilsKt.success(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PaywallConfiguration) o);
    }
}
