package app.ui.extensions;

import nz.p_2;
import nz.r_2;

import org.joda.time.DateTime;

/**
 * Default initial time for dateSequence. It reads the current time on every call.
 */
final class NowSupplier extends r_2 implements mz.a_2 {
    public static final NowSupplier instance = new NowSupplier();

    NowSupplier() {
        super(0);
    }

    @Override
    public final DateTime invoke() {
        DateTime now = DateTime.now();
        p_2.f(now, "now(...)");
        return now;
    }
}
