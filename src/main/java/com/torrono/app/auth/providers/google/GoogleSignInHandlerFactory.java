/*
 * Provider of GoogleAuthentication handlers. Each get() takes a Context from the wrapped provider,
 * casts it, and builds a new handler through createHandler. The static of and createHandler
 * methods let callers skip the provider step.
 */
package com.torrono.app.auth.providers.google;

import android.content.Context;

import javax.inject.Provider;

public final class GoogleSignInHandlerFactory implements Provider {
    public GoogleSignInHandlerFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleAuthentication get() {
        // A new handler is made on every call. A provider that yields something other than a
        // Context fails here with ClassCastException.
        return createHandler((Context)contextProvider.get());
    }

    public static GoogleSignInHandlerFactory of(Provider contextProvider) {
        return new GoogleSignInHandlerFactory(contextProvider);
    }

    public static GoogleAuthentication createHandler(Context context) {
        return new GoogleAuthentication(context);
    }

    private final Provider contextProvider;
}
