/*
 * Builds a ContentTagsUseCase on demand for dependency injection. get() takes an Observable and a
 * ContentTagsStream from the two held providers and passes them to newInstance, which calls the
 * ContentTagsUseCase constructor.
 */
package app.content;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class LanguageStreamProvider implements Provider {
    private final Provider streamProvider;

    private final Provider tagsProvider;

    public LanguageStreamProvider(Provider streamProvider, Provider tagsProvider) {
        this.streamProvider = streamProvider;
        this.tagsProvider = tagsProvider;
    }

    public static LanguageStreamProvider create(
            Provider streamProvider, Provider tagsProvider) {
        return new LanguageStreamProvider(streamProvider, tagsProvider);
    }

    public static ContentTagsUseCase newInstance(
            Observable stream, ContentTagsStream tags) {
        return new ContentTagsUseCase(stream, tags);
    }

    @Override
    public ContentTagsUseCase get() {
        // Both providers are asked again on every call, so sharing of instances depends on them.
        // The casts throw ClassCastException if a provider yields another type.
        return newInstance(((Observable)streamProvider.get()), ((ContentTagsStream)tagsProvider.get()));
    }
}
