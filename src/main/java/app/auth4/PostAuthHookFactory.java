/*
 * Dependency-injection factory that builds a new RemoteConfigRefresher on every get(), passing it
 * the RemoteConfigStore from its single provider. The provider's value is cast, so a wrong type
 * throws ClassCastException at get().
 */
package app.auth4;

import app.remoteconfig.RemoteConfigStore;

import javax.inject.Provider;

public final class PostAuthHookFactory implements Provider {
    private final Provider remoteConfigStoreProvider;

    public PostAuthHookFactory(Provider provider) {
        this.remoteConfigStoreProvider = provider;
    }

    public static PostAuthHookFactory create(Provider provider) {
        return new PostAuthHookFactory(provider);
    }

    public static RemoteConfigRefresher newInstance(RemoteConfigStore remoteConfigStore) {
        return new RemoteConfigRefresher(remoteConfigStore);
    }

    @Override
    public RemoteConfigRefresher get() {
        return newInstance((RemoteConfigStore) this.remoteConfigStoreProvider.get());
    }
}
