package app.settings.firebase2;

import app.settings.firebase.NotificationsSettingMapper;
import com.google.firebase.database.FirebaseDatabase;
import yy.a_2;

/**
 * Each get() builds a new repository from the providers' current values, so this factory never
 * reuses a repository instance.
 */
public final class FirebaseUserSettingsRepositoryFactory implements a_2 {
   private final a_2 databaseProvider;
   private final a_2 mapperProvider;

   public FirebaseUserSettingsRepositoryFactory(a_2 databaseProvider, a_2 mapperProvider) {
      this.databaseProvider = databaseProvider;
      this.mapperProvider = mapperProvider;
   }

   public static FirebaseUserSettingsRepositoryFactory create(a_2 databaseProvider, a_2 mapperProvider) {
      return new FirebaseUserSettingsRepositoryFactory(databaseProvider, mapperProvider);
   }

   public static FirebaseUserSettingsRepository newInstance(FirebaseDatabase database, NotificationsSettingMapper notificationsSettingMapper) {
      return new FirebaseUserSettingsRepository(database, notificationsSettingMapper);
   }

   @Override
   public FirebaseUserSettingsRepository get() {
      // The casts require databaseProvider to supply a FirebaseDatabase and mapperProvider a
      // NotificationsSettingMapper. Swapped providers throw ClassCastException here.
      return newInstance((FirebaseDatabase) this.databaseProvider.get(), (NotificationsSettingMapper) this.mapperProvider.get());
   }
}
