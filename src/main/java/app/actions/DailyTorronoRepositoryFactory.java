package app.actions;

import app.settings3.LocalStore;

/**
 * Supplies the Firebase repository as LocalStore. The provider must yield a
 * FirebaseDailyTorronoRepository or the cast in get() fails.
 */
public final class DailyTorronoRepositoryFactory implements yy.a_2 {

    private final DailyTorronoModule module;

    private final yy.a_2 repositoryProvider;

    public DailyTorronoRepositoryFactory(DailyTorronoModule module, yy.a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LocalStore get() {
        return provideRepository(module, (FirebaseDailyTorronoRepository) repositoryProvider.get());
    }

    public static DailyTorronoRepositoryFactory create(DailyTorronoModule module, yy.a_2 repositoryProvider) {
        return new DailyTorronoRepositoryFactory(module, repositoryProvider);
    }

    public static LocalStore provideRepository(DailyTorronoModule instance, FirebaseDailyTorronoRepository repo) {
        return (LocalStore) yw.b_2.c(instance.provideRepository(repo));
    }
}
