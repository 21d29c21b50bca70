/*
 * Dependency-injection factory that creates a new SignInCompletion on each get(), using one
 * provider for the post-auth hook and one for the consent use case.
 */
package app.auth4;

import app.option.ConsentUseCase;

import javax.inject.Provider;

public final class SignInCompletionFactory implements Provider {
    private final Provider postAuthHookProvider;
    private final Provider registerConsentProvider;

    public SignInCompletionFactory(Provider postAuthHookProvider, Provider registerConsentProvider) {
        this.postAuthHookProvider = postAuthHookProvider;
        this.registerConsentProvider = registerConsentProvider;
    }

    public static SignInCompletionFactory create(Provider postAuthHookProvider, Provider registerConsentProvider) {
        return new SignInCompletionFactory(postAuthHookProvider, registerConsentProvider);
    }

    public static SignInCompletion newInstance(RemoteConfigRefresher remoteConfigRefresher, ConsentUseCase consentUseCase) {
        return new SignInCompletion(remoteConfigRefresher, consentUseCase);
    }

    @Override
    public SignInCompletion get() {
        // Casts follow constructor order, refresher first and consent use case second; a provider
        // of another type throws ClassCastException here.
        return newInstance((RemoteConfigRefresher) this.postAuthHookProvider.get(), (ConsentUseCase) this.registerConsentProvider.get());
    }
}
