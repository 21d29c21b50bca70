/*
 * Supplies the RemoteConfigClient binding. get() takes a ReviewPromptTrigger from impulseProvider
 * and passes it through DailyTorronoModule.provideSessionRepository, which returns that same
 * trigger under the RemoteConfigClient type.
 */
package app.actions;

import app.settings3.RemoteConfigClient;
import javax.inject.Provider;

public final class DailyTorronoSessionRepositoryFactory implements Provider {

    private final DailyTorronoModule module;

    private final Provider impulseProvider;

    public DailyTorronoSessionRepositoryFactory(DailyTorronoModule module, Provider impulseProvider) {
        this.module = module;
        this.impulseProvider = impulseProvider;
    }

    @Override
    public RemoteConfigClient get() {
        // impulseProvider must yield a ReviewPromptTrigger or the cast throws ClassCastException.
        return provideSessionRepository(module, (ReviewPromptTrigger) impulseProvider.get());
    }

    public static DailyTorronoSessionRepositoryFactory create(DailyTorronoModule module, Provider impulseProvider) {
        return new DailyTorronoSessionRepositoryFactory(module, impulseProvider);
    }

    public static RemoteConfigClient provideSessionRepository(DailyTorronoModule module, ReviewPromptTrigger impl) {
        return (RemoteConfigClient) yw.b_2.c(module.provideSessionRepository(impl));
    }
}
