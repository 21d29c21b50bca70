/*
 * Injection provider that builds a new BoostsLanguageSource on every get call from two upstream
 * providers. create and newInstance are static helpers, and newInstance also lets callers pass
 * ready values without any providers.
 */
package app.content;

import app.repo.ItemRepository;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class BoostsLanguageSourceFactory implements Provider {
    private final Provider userSettingsProvider;
    private final Provider languageRepositoryProvider;

    public BoostsLanguageSourceFactory(Provider userSettingsProvider, Provider languageRepositoryProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    public static BoostsLanguageSourceFactory create(Provider userSettingsProvider, Provider languageRepositoryProvider) {
        return new BoostsLanguageSourceFactory(userSettingsProvider, languageRepositoryProvider);
    }

    /**
     * No null checks are made here. The BoostsLanguageSource constructor rejects null arguments.
     */
    public static BoostsLanguageSource newInstance(Observable userSettings, ItemRepository itemRepository) {
        return new BoostsLanguageSource(userSettings, itemRepository);
    }

    @Override
    public BoostsLanguageSource get() {
        // The provider order matters: the first must yield the settings Observable and the second the
        // ItemRepository, or a cast throws.
        return newInstance((Observable) this.userSettingsProvider.get(), (ItemRepository) this.languageRepositoryProvider.get());
    }
}
