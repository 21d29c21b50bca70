/*
 * Injection provider for the user stream. Each get() resolves a UserStreamSource and returns its
 * observeUser() stream through AppModule.provideTaskStream. The static methods let wiring create
 * the provider or get the stream directly.
 */
package app.injection2;

import app.user3.UserStreamSource;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class TaskStreamProvider implements Provider {

    private final AppModule module;
    private final Provider userStreamSourceProvider;

    public TaskStreamProvider(AppModule module, Provider provider) {
        this.module = module;
        this.userStreamSourceProvider = provider;
    }

    public static TaskStreamProvider create(AppModule appModule, Provider provider) {
        return new TaskStreamProvider(appModule, provider);
    }

    public static Observable provideTaskStream(AppModule appModule, UserStreamSource userStreamSource) {
        return (Observable) Preconditions.c(appModule.provideTaskStream(userStreamSource));
    }

    @Override
    public Observable get() {
        // The source is resolved on every call, and its stream is returned without mapping.
        return provideTaskStream(module, (UserStreamSource) userStreamSourceProvider.get());
    }
}
