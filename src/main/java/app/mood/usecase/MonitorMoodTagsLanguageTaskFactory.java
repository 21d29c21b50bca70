/*
 * Provider that builds a MonitorMoodTagsLanguageTask from two injected providers, one for the user
 * settings Observable and one for the language ItemRepository.
 */
package app.mood.usecase;

import app.repo.ItemRepository;
import javax.inject.Provider;

public final class MonitorMoodTagsLanguageTaskFactory implements Provider {
    private final Provider userSettingsProvider;
    private final Provider languageRepositoryProvider;

    public MonitorMoodTagsLanguageTaskFactory(Provider userSettingsProvider, Provider languageRepositoryProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    public static MonitorMoodTagsLanguageTaskFactory create(Provider userSettingsProvider, Provider languageRepositoryProvider) {
        return new MonitorMoodTagsLanguageTaskFactory(userSettingsProvider, languageRepositoryProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold both
     * dependencies.
     */
    public static MonitorMoodTagsLanguageTask newInstance(io.reactivex.Observable userSettings, ItemRepository languageRepository) {
        return new MonitorMoodTagsLanguageTask(userSettings, languageRepository);
    }

    @Override
    public MonitorMoodTagsLanguageTask get() {
        // Each get asks both providers again and returns a new task. A provider that yields the
        // wrong type fails here with a ClassCastException.
        io.reactivex.Observable observable = (io.reactivex.Observable) this.userSettingsProvider.get();
        Object obj = this.languageRepositoryProvider.get();
        return newInstance(observable, (ItemRepository) obj);
    }
}
