package app.mood.usecase;

import yy.a_2;

/**
 * Each get() pulls the use case and wraps it in a new MoodTagsViewModel; the cast fails if the
 * source yields another type.
 */
public final class MoodTagsViewModelFactory implements a_2 {
    private final a_2 useCaseProvider;

    public MoodTagsViewModelFactory(a_2 useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MoodTagsViewModelFactory create(a_2 useCaseProvider) {
        return new MoodTagsViewModelFactory(useCaseProvider);
    }

    public static MoodTagsViewModel newInstance(ObserveMoodTagsUseCase useCase) {
        return new MoodTagsViewModel(useCase);
    }

    @Override
    public MoodTagsViewModel get() {
        Object obj = this.useCaseProvider.get();
        return newInstance((ObserveMoodTagsUseCase) obj);
    }
}
