/*
 * Injection provider for the session-language stream. Each get() resolves a LanguageMonitor and
 * returns observeSessionLanguage() through AppModule.provideUseCaseStream. The static methods let
 * wiring create the provider or get the stream directly.
 */
package app.injection2;

import app.user.tasks.LanguageMonitor;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class UseCaseProvider implements Provider {

    private final AppModule module;
    private final Provider languageMonitorProvider;

    public UseCaseProvider(AppModule module, Provider provider) {
        this.module = module;
        this.languageMonitorProvider = provider;
    }

    public static UseCaseProvider create(AppModule appModule, Provider provider) {
        return new UseCaseProvider(appModule, provider);
    }

    public static Observable provideUseCaseStream(AppModule appModule, LanguageMonitor languageMonitor) {
        return (Observable) Preconditions.c(appModule.provideUseCaseStream(languageMonitor));
    }

    @Override
    public Observable get() {
        // The monitor is resolved on every call, and its stream is passed through unchanged.
        return provideUseCaseStream(module, (LanguageMonitor) languageMonitorProvider.get());
    }
}
