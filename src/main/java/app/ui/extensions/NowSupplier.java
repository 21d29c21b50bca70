/*
 * Singleton zero-argument supplier of the current time. dateSequence$default uses it when no start
 * time is given, and it reads the clock afresh on each call.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function0;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

final class NowSupplier extends Lambda implements Function0 {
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
