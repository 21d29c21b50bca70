package app.content;

import app.content5.ContentCache;
import yy.a_2;

/**
 * Builds a new CourseByIdUseCase on each get(). The provider must yield a ContentCache, or the
 * cast throws.
 */
public final class CourseByIdUseCaseFactory implements a_2 {
    private final a_2 provider;

    public CourseByIdUseCaseFactory(a_2 provider) {
        this.provider = provider;
    }

    public static CourseByIdUseCaseFactory create(a_2 provider) {
        return new CourseByIdUseCaseFactory(provider);
    }

    public static CourseByIdUseCase newInstance(ContentCache contentCache) {
        return new CourseByIdUseCase(contentCache);
    }

    @Override
    public CourseByIdUseCase get() {
        return newInstance((ContentCache) this.provider.get());
    }
}
