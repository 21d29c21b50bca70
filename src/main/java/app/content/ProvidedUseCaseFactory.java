/*
 * Provider that builds a new CoursesLanguageSource on each get call. It uses an RxJava 2
 * Observable and an ItemRepository, each pulled from its own provider at call time.
 */
package app.content;

import app.repo.ItemRepository;

public final class ProvidedUseCaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider primaryProvider;
    private final javax.inject.Provider secondaryProvider;

    public ProvidedUseCaseFactory(javax.inject.Provider primaryProvider, javax.inject.Provider secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * The primary provider must supply a io.reactivex.Observable and the secondary an ItemRepository. Swapped
     * providers throw ClassCastException here.
     */
    public CoursesLanguageSource get() {
        return newInstance((io.reactivex.Observable) this.primaryProvider.get(), (ItemRepository) this.secondaryProvider.get());
    }

    /**
     * A static form of the constructor. Neither provider is null-checked here, so a null provider
     * shows up only when get runs.
     */
    public static ProvidedUseCaseFactory create(javax.inject.Provider primary, javax.inject.Provider secondary) {
        return new ProvidedUseCaseFactory(primary, secondary);
    }

    /**
     * Builds directly from values, skipping the providers.
     */
    public static CoursesLanguageSource newInstance(io.reactivex.Observable languageStream, ItemRepository settingsRepository) {
        return new CoursesLanguageSource(languageStream, settingsRepository);
    }
}
