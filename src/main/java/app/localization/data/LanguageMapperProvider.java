/*
 * Injection provider for LanguageMapper. A single provider instance is held in a holder class that
 * loads on first access, while get() builds a new mapper on every call.
 */
package app.localization.data;

import javax.inject.Provider;

public final class LanguageMapperProvider implements Provider {
    private static abstract class SingletonHolder {
        private static final LanguageMapperProvider INSTANCE = new LanguageMapperProvider();
    }

    public static LanguageMapperProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LanguageMapper createMapper() {
        return new LanguageMapper();
    }

    @Override
    public LanguageMapper get() {
        return createMapper();
    }
}
