package app.auth4;

import app.option.ConsentUseCase;

import yy.a_2;

/**
 * Builds a fresh SignInCompletion on each get(). The providers are taken in constructor order,
 * refresher first and consent use case second; a provider of the wrong type fails its cast.
 */
public final class SignInCompletionFactory implements a_2 {
    private final a_2 postAuthHookProvider;
    private final a_2 registerConsentProvider;

    public SignInCompletionFactory(a_2 postAuthHookProvider, a_2 registerConsentProvider) {
        this.postAuthHookProvider = postAuthHookProvider;
        this.registerConsentProvider = registerConsentProvider;
    }

    public static SignInCompletionFactory create(a_2 postAuthHookProvider, a_2 registerConsentProvider) {
        return new SignInCompletionFactory(postAuthHookProvider, registerConsentProvider);
    }

    public static SignInCompletion newInstance(RemoteConfigRefresher remoteConfigRefresher, ConsentUseCase consentUseCase) {
        return new SignInCompletion(remoteConfigRefresher, consentUseCase);
    }

    @Override
    public SignInCompletion get() {
        return newInstance((RemoteConfigRefresher) this.postAuthHookProvider.get(), (ConsentUseCase) this.registerConsentProvider.get());
    }
}
