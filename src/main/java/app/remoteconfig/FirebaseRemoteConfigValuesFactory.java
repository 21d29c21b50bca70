/*
 * Injection provider that wraps the remote config client from its provider in a new
 * FirebaseRemoteConfigValues on each get().
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class FirebaseRemoteConfigValuesFactory implements Provider<FirebaseRemoteConfigValues> {
    private final Provider<FirebaseRemoteConfig> provider;

    public FirebaseRemoteConfigValuesFactory(Provider<FirebaseRemoteConfig> provider) {
        this.provider = provider;
    }

    public static FirebaseRemoteConfigValuesFactory create(Provider<FirebaseRemoteConfig> provider) {
        return new FirebaseRemoteConfigValuesFactory(provider);
    }

    public static FirebaseRemoteConfigValues newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
        return new FirebaseRemoteConfigValues(firebaseRemoteConfig);
    }

    @Override // javax.inject.Provider
    public FirebaseRemoteConfigValues get() {
        // Each call creates a fresh wrapper; a null client makes the constructor throw.
        return newInstance((FirebaseRemoteConfig) this.provider.get());
    }
}
