/*
 * Provider that builds a MoodTagsViewModel from an injected ObserveMoodTagsUseCase provider.
 */
package app.mood.usecase;

import javax.inject.Provider;

public final class MoodTagsViewModelFactory implements Provider {
    private final Provider useCaseProvider;

    public MoodTagsViewModelFactory(Provider useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MoodTagsViewModelFactory create(Provider useCaseProvider) {
        return new MoodTagsViewModelFactory(useCaseProvider);
    }

    public static MoodTagsViewModel newInstance(ObserveMoodTagsUseCase useCase) {
        return new MoodTagsViewModel(useCase);
    }

    @Override
    public MoodTagsViewModel get() {
        // The use case is fetched on every get, so each call yields a new view model. A wrong type
        // from the provider fails with a ClassCastException.
        Object obj = this.useCaseProvider.get();
        return newInstance((ObserveMoodTagsUseCase) obj);
    }
}
