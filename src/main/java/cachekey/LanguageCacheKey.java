/*
 * Cache key per language, formed as "language-" followed by the id; for example, id en gives
 * "language-en".
 */
package cachekey;

import nz.p_2;

public final class LanguageCacheKey extends CacheKey {

    public LanguageCacheKey(String languageId) {

        super("language-" + requireLanguageId(languageId));
    }

    /**
     * Static helper so the argument check runs inside the super call, which Java requires to come
     * first.
     */
    private static final String requireLanguageId(String languageId) {

        p_2.g(languageId, "languageId");

        return languageId;
    }
}
