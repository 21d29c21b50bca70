/*
 * Builds ConfigInitializer objects for dependency injection from four providers: the initial
 * launch store, the remote config store, the remote config values and the analytics user
 * properties. The constructor or create stores the providers. Each get() resolves them left to
 * right and passes the cast results through newInstance to the ConfigInitializer constructor.
 */
package app.billing2;

import app.analytics.AnalyticsUserProperties;
import app.remoteconfig.RemoteConfigStore;
import app.remoteconfig.RemoteConfigValues;
import javax.inject.Provider;

public final class SessionHandlerFactory implements Provider {
   private final Provider initialLaunchStoreProvider;
   private final Provider remoteConfigStoreProvider;
   private final Provider remoteConfigValuesProvider;
   private final Provider analyticsUserPropertiesProvider;

   /**
    * Only stores the providers; none is called until get().
    */
   public SessionHandlerFactory(Provider initialLaunchStoreProvider, Provider remoteConfigStoreProvider, Provider remoteConfigValuesProvider, Provider analyticsUserPropertiesProvider) {
      this.initialLaunchStoreProvider = initialLaunchStoreProvider;
      this.remoteConfigStoreProvider = remoteConfigStoreProvider;
      this.remoteConfigValuesProvider = remoteConfigValuesProvider;
      this.analyticsUserPropertiesProvider = analyticsUserPropertiesProvider;
   }

   public static SessionHandlerFactory create(Provider initialLaunchStoreProvider, Provider remoteConfigStoreProvider, Provider remoteConfigValuesProvider, Provider analyticsUserPropertiesProvider) {
      return new SessionHandlerFactory(initialLaunchStoreProvider, remoteConfigStoreProvider, remoteConfigValuesProvider, analyticsUserPropertiesProvider);
   }

   /**
    * Argument order must match the ConfigInitializer constructor. The InitialLaunchStore passed
    * here reads and writes the initial_launch timestamp.
    */
   public static ConfigInitializer newInstance(InitialLaunchStore initialLaunchStore, RemoteConfigStore remoteConfigStore, RemoteConfigValues remoteConfigValues, AnalyticsUserProperties analyticsUserProperties) {
      return new ConfigInitializer(initialLaunchStore, remoteConfigStore, remoteConfigValues, analyticsUserProperties);
   }

   @Override
   public ConfigInitializer get() {
      // Each call returns a new ConfigInitializer. A provider of the wrong type throws
      // ClassCastException at its cast.
      return newInstance((InitialLaunchStore)this.initialLaunchStoreProvider.get(), (RemoteConfigStore)this.remoteConfigStoreProvider.get(), (RemoteConfigValues)this.remoteConfigValuesProvider.get(), (AnalyticsUserProperties)this.analyticsUserPropertiesProvider.get());
   }
}
