/*
 * Supplies the com.google.firebase.remoteconfig.a_2 built by FirebaseModule.remoteConfig from a
 * BuildType. The BuildType is pulled from its provider on each get(), and the static
 * provideRemoteConfig runs the result through Preconditions.c.
 */
package app.di;

import app.common.BuildType;
import yw.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Provider<com.google.firebase.remoteconfig.a_2> {
    private final FirebaseModule component;
    private final Provider<BuildType> provider;

    public RemoteConfigFactory(FirebaseModule firebaseModule, Provider<BuildType> provider) {
        this.component = firebaseModule;
        this.provider = provider;
    }

    public static RemoteConfigFactory create(FirebaseModule firebaseModule, Provider<BuildType> provider) {
        return new RemoteConfigFactory(firebaseModule, provider);
    }

    public static com.google.firebase.remoteconfig.a_2 provideRemoteConfig(FirebaseModule firebaseModule, BuildType buildType) {
        return (com.google.firebase.remoteconfig.a_2) Preconditions.c(firebaseModule.remoteConfig(buildType));
    }

    @Override // yy.Provider
    public com.google.firebase.remoteconfig.a_2 get() {
        // The BuildType is read on every call, so a change in what that provider returns reaches
        // the next get() without rebuilding the factory.
        return provideRemoteConfig(this.component, this.provider.get());
    }
}
