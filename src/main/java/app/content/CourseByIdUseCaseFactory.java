/*
 * Injection provider that creates a new CourseByIdUseCase on each get from the ContentCache its
 * single provider returns.
 */
package app.content;

import app.content5.ContentCache;
import javax.inject.Provider;

public final class CourseByIdUseCaseFactory implements Provider {
    private final Provider provider;

    public CourseByIdUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static CourseByIdUseCaseFactory create(Provider provider) {
        return new CourseByIdUseCaseFactory(provider);
    }

    public static CourseByIdUseCase newInstance(ContentCache contentCache) {
        return new CourseByIdUseCase(contentCache);
    }

    @Override
    public CourseByIdUseCase get() {
        // A provider that yields anything other than a ContentCache makes this cast throw
        // ClassCastException.
        return newInstance((ContentCache) this.provider.get());
    }
}
