/*
 * Holds a language's id, titles and translation list as an immutable value, with equality and
 * hashing over all four fields. The nested LanguageCode singleton maps a Locale to one of five
 * supported codes.
 */
package app.common;

import java.util.List;
import java.util.Locale;

import nz.Intrinsics;

public final class Language {
    private final String id;
    private final String title;
    private final String localTitle;
    /**
     * Compared in equals and hashCode through the list's own equals and hashCode, so two languages
     * with equal translation lists are equal.
     */
    private final List translations;

    public Language(String id, String title, String localTitle, List translations) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(localTitle, "localTitle");
        Intrinsics.checkNotNullParameter(translations, "translations");
        this.id = id;
        this.title = title;
        this.localTitle = localTitle;
        this.translations = translations;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocalTitle() {
        return this.localTitle;
    }

    public final List getTranslations() {
        return this.translations;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Language)) {
            return false;
        }
        Language language = (Language) other;
        return Intrinsics.areEqual(this.id, language.id) && Intrinsics.areEqual(this.title, language.title) && Intrinsics.areEqual(this.localTitle, language.localTitle) && Intrinsics.areEqual(this.translations, language.translations);
    }

    public int hashCode() {
        // Combines the four field hashes with the multiply-by-31 chain, in the same field order
        // that equals compares them.
        return (((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.localTitle.hashCode()) * 31) + this.translations.hashCode();
    }

    public String toString() {
        return "Language(id=" + this.id + ", title=" + this.title + ", localTitle=" + this.localTitle + ", translations=" + this.translations + ")";
    }

    public static final class LanguageCode {
        /**
         * The single shared instance; the private constructor prevents any other from being
         * created.
         */
        public static final LanguageCode instance = new LanguageCode();


        private LanguageCode() {
        }

        // Returns the code of a supported language for the locale, or null if it is not supported.
        public final String toLanguageCode(Locale locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            // Locale equality compares language, country, variant and extensions, so only a
            // bare-language locale matches. For example, new Locale("en", "US") returns null, not
            // "en".
            if (Intrinsics.areEqual(locale, new Locale("en"))) {
                return "en";
            }
            if (Intrinsics.areEqual(locale, new Locale("sv"))) {
                return "sv";
            }
            if (Intrinsics.areEqual(locale, new Locale("de"))) {
                return "de";
            }
            if (Intrinsics.areEqual(locale, new Locale("it"))) {
                return "it";
            }
            // Any other locale, including a regional variant of one of these five, yields null.
            return Intrinsics.areEqual(locale, new Locale("es")) ? "es" : null;
        }
    }
}
