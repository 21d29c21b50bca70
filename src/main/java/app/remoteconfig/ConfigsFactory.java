/*
 * Injection provider that builds a RemoteConfigManager from a build type, a remote config client
 * and a result callback, each taken from its own provider.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.common.BuildType;
import callback.ResultCallback;

import javax.inject.Provider;

public final class ConfigsFactory implements Provider<RemoteConfigManager> {
    /**
     * Despite the field names, dataProvider supplies the BuildType and userProvider supplies the
     * ResultCallback; the constructor order is build type, config client, callback.
     */
    private final Provider<BuildType> dataProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<ResultCallback> userProvider;

    public ConfigsFactory(Provider<BuildType> provider, Provider<FirebaseRemoteConfig> provider2, Provider<ResultCallback> provider3) {
        this.dataProvider = provider;
        this.remoteConfigProvider = provider2;
        this.userProvider = provider3;
    }

    public static ConfigsFactory create(Provider<BuildType> provider, Provider<FirebaseRemoteConfig> provider2, Provider<ResultCallback> provider3) {
        return new ConfigsFactory(provider, provider2, provider3);
    }

    public static RemoteConfigManager newInstance(BuildType buildType, FirebaseRemoteConfig firebaseRemoteConfig, ResultCallback resultCallback) {
        return new RemoteConfigManager(buildType, firebaseRemoteConfig, resultCallback);
    }

    @Override // javax.inject.Provider
    public RemoteConfigManager get() {
        // Every call constructs a new manager from whatever the three providers return at that
        // moment.
        return newInstance((BuildType) this.dataProvider.get(), (FirebaseRemoteConfig) this.remoteConfigProvider.get(), (ResultCallback) this.userProvider.get());
    }
}
