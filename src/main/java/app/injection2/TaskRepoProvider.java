/*
 * Injection provider for TimeZoneApi. Each get() resolves a FirebaseUserSettingsRepository and
 * returns it through AppModule.provideTaskRepo, which passes the same instance back under the
 * TimeZoneApi type. The static create and provideTaskRepo methods serve wiring that works without
 * an instance.
 */
package app.injection2;

import app.settings.firebase2.FirebaseUserSettingsRepository;

import timezone.TimeZoneApi;

import yw.Preconditions;

import javax.inject.Provider;

public final class TaskRepoProvider implements Provider {

    private final AppModule module;
    private final Provider firebaseUserSettingsRepositoryProvider;

    public TaskRepoProvider(AppModule module, Provider provider) {
        this.module = module;
        this.firebaseUserSettingsRepositoryProvider = provider;
    }

    public static TaskRepoProvider create(AppModule appModule, Provider provider) {
        return new TaskRepoProvider(appModule, provider);
    }

    public static TimeZoneApi provideTaskRepo(AppModule appModule, FirebaseUserSettingsRepository firebaseUserSettingsRepository) {
        return (TimeZoneApi) Preconditions.c(appModule.provideTaskRepo(firebaseUserSettingsRepository));
    }

    @Override
    public TimeZoneApi get() {
        // No wrapping is added, so consumers of TimeZoneApi share whatever instance the
        // settings-repository provider supplies.
        return provideTaskRepo(module, (FirebaseUserSettingsRepository) firebaseUserSettingsRepositoryProvider.get());
    }
}
