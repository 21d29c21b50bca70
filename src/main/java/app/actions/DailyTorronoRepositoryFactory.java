/*
 * Takes a FirebaseDailyTorronoRepository from repositoryProvider and passes it through
 * DailyTorronoModule.provideRepository. That method returns the same object under the LocalStore
 * type.
 */
package app.actions;

import app.settings3.LocalStore;
import javax.inject.Provider;

/**
 * Supplies the Firebase repository as LocalStore. The provider must yield a
 * FirebaseDailyTorronoRepository or the cast in get() fails.
 */
public final class DailyTorronoRepositoryFactory implements Provider {

    private final DailyTorronoModule module;

    private final Provider repositoryProvider;

    public DailyTorronoRepositoryFactory(DailyTorronoModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LocalStore get() {
        return provideRepository(module, (FirebaseDailyTorronoRepository) repositoryProvider.get());
    }

    public static DailyTorronoRepositoryFactory create(DailyTorronoModule module, Provider repositoryProvider) {
        return new DailyTorronoRepositoryFactory(module, repositoryProvider);
    }

    public static LocalStore provideRepository(DailyTorronoModule instance, FirebaseDailyTorronoRepository repo) {
        // Static form for callers that already hold the repository; the module adds no wrapper
        // around it.
        return (LocalStore) yw.b_2.c(instance.provideRepository(repo));
    }
}
