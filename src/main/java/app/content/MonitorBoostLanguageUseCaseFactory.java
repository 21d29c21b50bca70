package app.content;

import app.content5.ContentRepository;

/**
 * Each get() builds a new MonitorBoostLanguageUseCase from the current values of both providers.
 */
public final class MonitorBoostLanguageUseCaseFactory implements yy.a_2 {
    private final yy.a_2 firstProvider;
    private final yy.a_2 secondProvider;

    public MonitorBoostLanguageUseCaseFactory(yy.a_2 firstProvider, yy.a_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public MonitorBoostLanguageUseCase get() {
        // The first provider must supply a ContentRepository and the second a
        // BoostsLanguageSource, or the casts throw ClassCastException.
        return newInstance((ContentRepository) this.firstProvider.get(), (BoostsLanguageSource) this.secondProvider.get());
    }

    public static MonitorBoostLanguageUseCaseFactory create(yy.a_2 firstProvider, yy.a_2 secondProvider) {
        return new MonitorBoostLanguageUseCaseFactory(firstProvider, secondProvider);
    }

    public static MonitorBoostLanguageUseCase newInstance(ContentRepository boostRepository, BoostsLanguageSource monitorCurrentBoostLanguageTask) {
        return new MonitorBoostLanguageUseCase(boostRepository, monitorCurrentBoostLanguageTask);
    }
}
