package app.mood.usecase;

import assessments.AssessmentsRepository;
import yy.a_2;

/**
 * Creates a new ObserveMoodTagsUseCase on every get(), pulling both sources each time.
 */
public final class ObserveMoodTagsUseCaseFactory implements a_2 {
    private final a_2 moodRepositoryProvider;
    private final a_2 monitorTaskProvider;

    public ObserveMoodTagsUseCaseFactory(a_2 moodRepositoryProvider, a_2 monitorTaskProvider) {
        this.moodRepositoryProvider = moodRepositoryProvider;
        this.monitorTaskProvider = monitorTaskProvider;
    }

    public static ObserveMoodTagsUseCaseFactory create(a_2 moodRepositoryProvider, a_2 monitorTaskProvider) {
        return new ObserveMoodTagsUseCaseFactory(moodRepositoryProvider, monitorTaskProvider);
    }

    public static ObserveMoodTagsUseCase newInstance(AssessmentsRepository moodRepository, MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask) {
        return new ObserveMoodTagsUseCase(moodRepository, monitorCurrentMoodTagsLanguageTask);
    }

    @Override
    public ObserveMoodTagsUseCase get() {
        Object obj = this.moodRepositoryProvider.get();
        // A source yielding another type throws ClassCastException below; a null value fails the
        // use case's constructor check.
        Object obj2 = this.monitorTaskProvider.get();
        return newInstance((AssessmentsRepository) obj, (MonitorMoodTagsLanguageTask) obj2);
    }
}
