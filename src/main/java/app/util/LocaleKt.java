/*
 * Maps a Locale to one of five language codes: "de", "es", "it" and "sv" pass through, and
 * anything else becomes "en".
 */
package app.util;

import java.util.Locale;

public abstract class LocaleKt {

    // Falls back to "en" for any language without its own content.
    public static final String languageCode(final Locale $this$languageCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$languageCode, "<this>");
        final String language = $this$languageCode.getLanguage();
        if (language != null) {
            // The hash is matched first and then confirmed with equals, because different strings
            // can share a hash. For example, Locale.FRENCH gives "fr", which matches no case,
            // breaks out of the switch and returns "en".
            switch (language.hashCode()) {
                case 3201:
                    if (language.equals("de")) {
                        return "de";
                    }
                    break;
                case 3246:
                    if (language.equals("es")) {
                        return "es";
                    }
                    break;
                case 3371:
                    if (language.equals("it")) {
                        return "it";
                    }
                    break;
                case 3683:
                    if (language.equals("sv")) {
                        return "sv";
                    }
                    break;
            }

        }
        return "en";
    }
}
