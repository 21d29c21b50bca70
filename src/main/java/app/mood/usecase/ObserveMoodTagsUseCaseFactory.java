/*
 * Provider that builds an ObserveMoodTagsUseCase from injected providers for the assessments
 * repository and the mood tags language task.
 */
package app.mood.usecase;

import assessments.AssessmentsRepository;
import javax.inject.Provider;

public final class ObserveMoodTagsUseCaseFactory implements Provider {
    private final Provider moodRepositoryProvider;
    private final Provider monitorTaskProvider;

    public ObserveMoodTagsUseCaseFactory(Provider moodRepositoryProvider, Provider monitorTaskProvider) {
        this.moodRepositoryProvider = moodRepositoryProvider;
        this.monitorTaskProvider = monitorTaskProvider;
    }

    public static ObserveMoodTagsUseCaseFactory create(Provider moodRepositoryProvider, Provider monitorTaskProvider) {
        return new ObserveMoodTagsUseCaseFactory(moodRepositoryProvider, monitorTaskProvider);
    }

    /**
     * Direct construction path that takes already resolved dependencies.
     */
    public static ObserveMoodTagsUseCase newInstance(AssessmentsRepository moodRepository, MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask) {
        return new ObserveMoodTagsUseCase(moodRepository, monitorCurrentMoodTagsLanguageTask);
    }

    @Override
    public ObserveMoodTagsUseCase get() {
        // Both providers are queried on every get, which gives a new use case each time. A wrong
        // type from either provider fails with a ClassCastException.
        Object obj = this.moodRepositoryProvider.get();
        Object obj2 = this.monitorTaskProvider.get();
        return newInstance((AssessmentsRepository) obj, (MonitorMoodTagsLanguageTask) obj2);
    }
}
