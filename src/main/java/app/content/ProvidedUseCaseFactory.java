package app.content;

import app.repo.ItemRepository;

/**
 * Each get() asks both providers again, so instances are shared only if the providers share them.
 */
public final class ProvidedUseCaseFactory implements yy.a_2 {
    private final yy.a_2 primaryProvider;
    private final yy.a_2 secondaryProvider;

    public ProvidedUseCaseFactory(yy.a_2 primaryProvider, yy.a_2 secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * The primary provider must supply a ux.q_2 and the secondary an ItemRepository. Swapped
     * providers throw ClassCastException here.
     */
    public CoursesLanguageSource get() {
        return newInstance((ux.q_2) this.primaryProvider.get(), (ItemRepository) this.secondaryProvider.get());
    }

    public static ProvidedUseCaseFactory create(yy.a_2 primary, yy.a_2 secondary) {
        return new ProvidedUseCaseFactory(primary, secondary);
    }

    public static CoursesLanguageSource newInstance(ux.q_2 languageStream, ItemRepository settingsRepository) {
        return new CoursesLanguageSource(languageStream, settingsRepository);
    }
}
