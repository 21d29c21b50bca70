/*
 * Builds AppLaunchBackstackBuilder instances for injection: get pulls a DeepLinkNavigator from one
 * held provider and a ResultCallback from the other, then passes both to newInstance. Each get
 * call constructs a new builder, and the providers are not queried until get runs.
 */
package com.torrono.app.route.launch;

import app.deeplink.DeepLinkNavigator;

import callback.ResultCallback;

import javax.inject.Provider;

public final class DeepLinkNavigatorProviderFactory implements Provider {
    private final Provider deepLinkNavigatorProvider;
    private final Provider crashLoggerProvider;

    public DeepLinkNavigatorProviderFactory(Provider deepLinkNavigatorProvider, Provider crashLoggerProvider) {
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static DeepLinkNavigatorProviderFactory create(Provider deepLinkNavigatorProvider, Provider crashLoggerProvider) {
        return new DeepLinkNavigatorProviderFactory(deepLinkNavigatorProvider, crashLoggerProvider);
    }

    public static AppLaunchBackstackBuilder newInstance(DeepLinkNavigator deepLinkNavigator, ResultCallback resultCallback) {
        return new AppLaunchBackstackBuilder(deepLinkNavigator, resultCallback);
    }

    @Override
    public AppLaunchBackstackBuilder get() {
        // Both casts assume the raw providers supply exactly these types; a mismatch surfaces here
        // as ClassCastException.
        return newInstance((DeepLinkNavigator) deepLinkNavigatorProvider.get(), (ResultCallback) crashLoggerProvider.get());
    }
}
