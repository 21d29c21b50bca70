/*
 * Provides RemoteConfigValues by taking a FirebaseRemoteConfigValues from the injected provider
 * and passing it through RepositoryModule2, which returns that same object under the interface
 * type.
 */
package app.di;

import app.remoteconfig.FirebaseRemoteConfigValues;
import app.remoteconfig.RemoteConfigValues;

public final class RemoteConfigValuesFactory implements javax.inject.Provider {
  private final RepositoryModule2 module;
  
  private final javax.inject.Provider provider;
  
  public RemoteConfigValuesFactory(RepositoryModule2 module, javax.inject.Provider provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static RemoteConfigValues remoteConfigValues(RepositoryModule2 instance, FirebaseRemoteConfigValues repository) {
    return (RemoteConfigValues) yw.b_2.c(instance.remoteConfigValues(repository));
  }
  
  public static RemoteConfigValuesFactory create(RepositoryModule2 module, javax.inject.Provider provider) {
    return new RemoteConfigValuesFactory(module, provider);
  }
  
  @Override
  public RemoteConfigValues get() {
    // The provider must hand back a FirebaseRemoteConfigValues, or this cast throws
    // ClassCastException at get(); callers then share that one object under the RemoteConfigValues
    // type.
    return remoteConfigValues(this.module, (FirebaseRemoteConfigValues) this.provider.get());
  }
}
