package app.actions;

import app.settings3.RemoteConfigClient;

/**
 * Supplies ReviewPromptTrigger as RemoteConfigClient. impulseProvider must yield a
 * ReviewPromptTrigger or get() throws ClassCastException.
 */
public final class DailyTorronoSessionRepositoryFactory implements yy.a_2 {

    private final DailyTorronoModule module;

    private final yy.a_2 impulseProvider;

    public DailyTorronoSessionRepositoryFactory(DailyTorronoModule module, yy.a_2 impulseProvider) {
        this.module = module;
        this.impulseProvider = impulseProvider;
    }

    @Override
    public RemoteConfigClient get() {
        return provideSessionRepository(module, (ReviewPromptTrigger) impulseProvider.get());
    }

    public static DailyTorronoSessionRepositoryFactory create(DailyTorronoModule module, yy.a_2 impulseProvider) {
        return new DailyTorronoSessionRepositoryFactory(module, impulseProvider);
    }

    public static RemoteConfigClient provideSessionRepository(DailyTorronoModule module, ReviewPromptTrigger impl) {
        return (RemoteConfigClient) yw.b_2.c(module.provideSessionRepository(impl));
    }
}
