package app.content;

import app.repo.ItemRepository;
import ux.q_2;
import yy.a_2;

/**
 * Builds a new BoostsLanguageSource on each get(), fetching both dependencies from their providers
 * at that moment.
 */
public final class BoostsLanguageSourceFactory implements a_2 {
    private final a_2 userSettingsProvider;
    private final a_2 languageRepositoryProvider;

    public BoostsLanguageSourceFactory(a_2 userSettingsProvider, a_2 languageRepositoryProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    public static BoostsLanguageSourceFactory create(a_2 userSettingsProvider, a_2 languageRepositoryProvider) {
        return new BoostsLanguageSourceFactory(userSettingsProvider, languageRepositoryProvider);
    }

    public static BoostsLanguageSource newInstance(q_2 userSettings, ItemRepository itemRepository) {
        return new BoostsLanguageSource(userSettings, itemRepository);
    }

    @Override
    public BoostsLanguageSource get() {
        // The provider order matters: the first must yield the settings q_2 and the second the
        // ItemRepository, or a cast throws.
        return newInstance((q_2) this.userSettingsProvider.get(), (ItemRepository) this.languageRepositoryProvider.get());
    }
}
