/*
 * Injection provider that resolves an Observable from its wrapped provider and returns it mapped
 * by AppModule.mapStreamToTask. The injected stream therefore emits the Language of each
 * TimezoneSettings value.
 */
package app.injection2;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class StreamProvider implements Provider {

    private final AppModule module;
    private final Provider observableProvider;

    public StreamProvider(AppModule module, Provider provider) {
        this.module = module;
        this.observableProvider = provider;
    }

    public static StreamProvider create(AppModule appModule, Provider provider) {
        return new StreamProvider(appModule, provider);
    }

    public static Observable provideMappedStream(AppModule appModule, Observable observable) {
        return (Observable) Preconditions.c(appModule.mapStreamToTask(observable));
    }

    @Override
    public Observable get() {
        // The source Observable is not type-checked here; a wrong element type only fails once
        // items are emitted.
        return provideMappedStream(module, (Observable) observableProvider.get());
    }
}
