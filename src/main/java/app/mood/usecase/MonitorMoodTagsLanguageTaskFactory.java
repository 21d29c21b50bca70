package app.mood.usecase;

import app.repo.ItemRepository;
import yy.a_2;

/**
 * Creates a new MonitorMoodTagsLanguageTask on every get(), pulling both sources each time.
 */
public final class MonitorMoodTagsLanguageTaskFactory implements a_2 {
    private final a_2 userSettingsProvider;
    private final a_2 languageRepositoryProvider;

    public MonitorMoodTagsLanguageTaskFactory(a_2 userSettingsProvider, a_2 languageRepositoryProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
    }

    public static MonitorMoodTagsLanguageTaskFactory create(a_2 userSettingsProvider, a_2 languageRepositoryProvider) {
        return new MonitorMoodTagsLanguageTaskFactory(userSettingsProvider, languageRepositoryProvider);
    }

    public static MonitorMoodTagsLanguageTask newInstance(ux.q_2 userSettings, ItemRepository languageRepository) {
        return new MonitorMoodTagsLanguageTask(userSettings, languageRepository);
    }

    @Override
    public MonitorMoodTagsLanguageTask get() {
        // A source yielding another type throws ClassCastException here; a null value fails the
        // task's constructor check.
        ux.q_2 observable = (ux.q_2) this.userSettingsProvider.get();
        Object obj = this.languageRepositoryProvider.get();
        return newInstance(observable, (ItemRepository) obj);
    }
}
