/*
 * Dependency-injection Provider that builds a new FirebaseUserSettingsRepository on every get(),
 * taking the database and the mapper from their own providers at that moment. No instance is
 * cached here, so a single shared repository must come from an enclosing scope. create and
 * newInstance let callers build either the factory or the repository directly.
 */
package app.settings.firebase2;

import app.settings.firebase.NotificationsSettingMapper;
import com.google.firebase.database.FirebaseDatabase;
import javax.inject.Provider;

public final class FirebaseUserSettingsRepositoryFactory implements Provider {
   private final Provider databaseProvider;
   private final Provider mapperProvider;

   public FirebaseUserSettingsRepositoryFactory(Provider databaseProvider, Provider mapperProvider) {
      this.databaseProvider = databaseProvider;
      this.mapperProvider = mapperProvider;
   }

   public static FirebaseUserSettingsRepositoryFactory create(Provider databaseProvider, Provider mapperProvider) {
      return new FirebaseUserSettingsRepositoryFactory(databaseProvider, mapperProvider);
   }

   public static FirebaseUserSettingsRepository newInstance(FirebaseDatabase database, NotificationsSettingMapper notificationsSettingMapper) {
      return new FirebaseUserSettingsRepository(database, notificationsSettingMapper);
   }

   @Override
   public FirebaseUserSettingsRepository get() {
      // The raw providers are cast, so a provider that supplies the wrong type fails here with a
      // ClassCastException.
      return newInstance((FirebaseDatabase) this.databaseProvider.get(), (NotificationsSettingMapper) this.mapperProvider.get());
   }
}
