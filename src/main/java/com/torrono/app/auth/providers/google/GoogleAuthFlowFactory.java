/*
 * Builds GoogleSignInViewModel objects from five javax.inject Providers. get() pulls one value
 * from each provider, casts each to its own type, and hands them to createAuthFlow, which calls
 * the view model constructor in the same order. The types are the Google sign-in session,
 * AuthRepository, RemoteConfigRefresher, AccountSetup and SignInCompletion. The static create and
 * createAuthFlow methods let callers build the factory or the view model without a provider.
 */
package com.torrono.app.auth.providers.google;

import javax.inject.Provider;

import app.auth4.AccountSetup;
import app.auth4.AuthRepository;
import app.auth4.RemoteConfigRefresher;
import app.auth4.SignInCompletion;

public final class GoogleAuthFlowFactory implements Provider {
    /**
     * Argument order must match the casts in get(). Whatever the parameter names say, the third
     * provider must yield a RemoteConfigRefresher, the fourth an AccountSetup and the fifth a
     * SignInCompletion.
     */
    public GoogleAuthFlowFactory(Provider sessionProvider, Provider authRepositoryProvider, Provider tokenProvider, Provider userProvider, Provider settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.tokenProvider = tokenProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public GoogleSignInViewModel get() {
        // Every get() asks all five providers again, so sharing depends on the providers. A
        // provider that yields the wrong type fails here with ClassCastException.
        return createAuthFlow((GoogleSignInSession)sessionProvider.get(), (AuthRepository)authRepositoryProvider.get(), (RemoteConfigRefresher)tokenProvider.get(), (AccountSetup)userProvider.get(), (SignInCompletion)settingsProvider.get());
    }

    public static GoogleAuthFlowFactory create(Provider sessionProvider, Provider authRepositoryProvider, Provider tokenProvider, Provider userProvider, Provider settingsProvider) {
        return new GoogleAuthFlowFactory(sessionProvider, authRepositoryProvider, tokenProvider, userProvider, settingsProvider);
    }

    public static GoogleSignInViewModel createAuthFlow(GoogleSignInSession session, AuthRepository authRepository, RemoteConfigRefresher tokens, AccountSetup userDetails, SignInCompletion settings) {
        return new GoogleSignInViewModel(session, authRepository, tokens, userDetails, settings);
    }

    private final Provider sessionProvider;

    private final Provider authRepositoryProvider;

    private final Provider tokenProvider;

    private final Provider userProvider;

    private final Provider settingsProvider;
}
