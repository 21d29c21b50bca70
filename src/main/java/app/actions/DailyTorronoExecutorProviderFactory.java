/*
 * Exposes the ActionDispatcher as an app.session3 ResultCallback. get() takes the dispatcher from
 * builderProvider and passes it through DailyTorronoModule.provideExecutor, which returns the same
 * object under the interface type.
 */
package app.actions;

import app.session3.ResultCallback;
import javax.inject.Provider;

public final class DailyTorronoExecutorProviderFactory implements Provider {
    private final DailyTorronoModule module;

    private final Provider builderProvider;

    public DailyTorronoExecutorProviderFactory(DailyTorronoModule module, Provider builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public ResultCallback get() {
        // builderProvider must yield an ActionDispatcher or the cast throws ClassCastException.
        return provideExecutor(module, (ActionDispatcher) builderProvider.get());
    }

    public static ResultCallback provideExecutor(DailyTorronoModule instance, ActionDispatcher executor) {
        return (ResultCallback) yw.b_2.c(instance.provideExecutor(executor));
    }

    public static DailyTorronoExecutorProviderFactory create(DailyTorronoModule module, Provider builderProvider) {
        return new DailyTorronoExecutorProviderFactory(module, builderProvider);
    }
}
