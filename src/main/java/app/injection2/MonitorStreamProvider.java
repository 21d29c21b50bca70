/*
 * Injection provider for the monitor stream. Each get() resolves a BackgroundScheduler and returns
 * its distinct stream through AppModule.provideMonitorStream. The static methods allow creation,
 * or obtaining the stream directly, without an instance.
 */
package app.injection2;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class MonitorStreamProvider implements Provider {

    private final AppModule module;
    private final Provider backgroundSchedulerProvider;

    public MonitorStreamProvider(AppModule module, Provider provider) {
        this.module = module;
        this.backgroundSchedulerProvider = provider;
    }

    public static MonitorStreamProvider create(AppModule appModule, Provider provider) {
        return new MonitorStreamProvider(appModule, provider);
    }

    public static Observable provideMonitorStream(AppModule appModule, BackgroundScheduler backgroundScheduler) {
        return (Observable) Preconditions.c(appModule.provideMonitorStream(backgroundScheduler));
    }

    @Override
    public Observable get() {
        // Because SchedulerProvider builds a new BackgroundScheduler per call, this yields a new
        // scheduler's stream each time unless the wrapped provider is scoped.
        return provideMonitorStream(module, (BackgroundScheduler) backgroundSchedulerProvider.get());
    }
}
