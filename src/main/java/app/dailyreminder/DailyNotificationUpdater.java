package app.dailyreminder;

import app.auth4.AuthRepository;
import app.observable.ObservableExtensions;
import app.user2.UserInfo;

import f40.a_2;
import f40.i_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timezone.TimeZoneApi;

/* Saves the daily notification setting for the current user. */
public final class DailyNotificationUpdater {
   private final AuthRepository authRepository;
   private final TimeZoneApi userSettingsRepository;

   public DailyNotificationUpdater(AuthRepository authRepository, TimeZoneApi userSettingsRepository) {
      super();
      this.authRepository = authRepository;
      this.userSettingsRepository = userSettingsRepository;
   }

   /**
    * Lets the local SaveSettingMapper reach the private repository field.
    */
   public static final TimeZoneApi getUserSettingsRepository(DailyNotificationUpdater updater) {
      return updater.userSettingsRepository;
   }

   private static final a_2 applySaveMapper(Function1 mapper, Object user) {
      return (a_2)mapper.invoke(user);
   }

   public final a_2 applySetting(UserNotificationSettings setting) {
      // Null values from observeCurrentUser are filtered out before a user is taken, so the mapper
      // always gets a non-null UserInfo.
      i_2 currentUser = ObservableExtensions.filterNonNull(this.authRepository.observeCurrentUser()).V(1).Z();
      final class SaveSettingMapper extends Lambda implements Function1 {
         SaveSettingMapper() {
            super(1);
         }

         public final a_2 invoke(UserInfo user) {
            // Saved under getUserKey(), while DailyNotificationObserver reads under getUserId().
            // Both calls must name the same stored node for a saved setting to show up.
            return getUserSettingsRepository(DailyNotificationUpdater.this).saveTimeZone(user.getUserKey(), setting);
         }

         @Override
         public Object invoke(Object user) {
            return invoke((UserInfo)user);
         }
      }

      // A new mapper is built on each applySetting call because it captures that call's setting.
      Function1 mapper = new SaveSettingMapper();
      a_2 saved = currentUser.l(user -> applySaveMapper(mapper, user));
      return saved;
   }
}
