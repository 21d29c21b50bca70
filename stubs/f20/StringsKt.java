// Stand-in: the renamed kotlin.text.StringsKt facade that the code calls as f20.StringsKt; each member hands on to the real one.
package f20;

public final class StringsKt {

    // replace with Kotlin's default arguments: bit 2 of mask leaves out ignoreCase.
    public static String A(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    // endsWith with Kotlin's default arguments: bit 1 of mask leaves out ignoreCase.
    public static boolean r(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.endsWith(text, suffix, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static boolean u(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
