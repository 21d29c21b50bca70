/*
 * Dependency-injection provider that builds a new MonitorBoostLanguageUseCase on each get call.
 * Its dependencies are pulled from two providers at that moment. The first provider must supply a
 * ContentRepository and the second a BoostsLanguageSource, or get throws ClassCastException.
 */
package app.content;

import app.content5.ContentRepository;

public final class MonitorBoostLanguageUseCaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;

    public MonitorBoostLanguageUseCaseFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public MonitorBoostLanguageUseCase get() {
        return newInstance((ContentRepository) this.firstProvider.get(), (BoostsLanguageSource) this.secondProvider.get());
    }

    /**
     * Neither provider is null-checked here, so a null provider shows up only when get runs.
     */
    public static MonitorBoostLanguageUseCaseFactory create(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new MonitorBoostLanguageUseCaseFactory(firstProvider, secondProvider);
    }

    /**
     * Builds directly from values, skipping the providers.
     */
    public static MonitorBoostLanguageUseCase newInstance(ContentRepository boostRepository, BoostsLanguageSource monitorCurrentBoostLanguageTask) {
        return new MonitorBoostLanguageUseCase(boostRepository, monitorCurrentBoostLanguageTask);
    }
}
