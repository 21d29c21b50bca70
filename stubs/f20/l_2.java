// Stand-in: the renamed kotlin.text.StringsKt facade that the code calls as f20.l_2; each member hands on to the real one.
package f20;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {

    public static boolean u(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // split with Kotlin's default arguments: bit 1 of mask leaves out ignoreCase, bit 2 limit.
    public static List<String> x0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String Z0(String text, int n) {
        return StringsKt.take(text, n);
    }
}
