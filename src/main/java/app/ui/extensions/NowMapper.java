/*
 * Singleton mapper for nowEveryHour. It ignores the tick number it receives and returns the
 * current time at the moment the tick arrives.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

final class NowMapper extends Lambda implements Function1 {
    public static final NowMapper instance = new NowMapper();

    NowMapper() {
        super(1);
    }

    public final DateTime now(Long it) {
        p_2.g(it, "it");
        return DateTime.now();
    }

    @Override
    public Object invoke(Object p1) {
        return now((Long) p1);
    }
}
