package app.auth4;

import app.remoteconfig.RemoteConfigStore;

import yy.a_2;

/**
 * Builds a new RemoteConfigRefresher from the store provider on every get() and caches nothing.
 */
public final class PostAuthHookFactory implements a_2 {
    private final a_2 remoteConfigStoreProvider;

    public PostAuthHookFactory(a_2 provider) {
        this.remoteConfigStoreProvider = provider;
    }

    public static PostAuthHookFactory create(a_2 provider) {
        return new PostAuthHookFactory(provider);
    }

    public static RemoteConfigRefresher newInstance(RemoteConfigStore remoteConfigStore) {
        return new RemoteConfigRefresher(remoteConfigStore);
    }

    @Override
    public RemoteConfigRefresher get() {
        // A provider yielding anything other than a RemoteConfigStore fails here with
        // ClassCastException.
        return newInstance((RemoteConfigStore) this.remoteConfigStoreProvider.get());
    }
}
