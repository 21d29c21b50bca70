/*
 * Saves a UserNotificationSettings value under the key of the signed-in user. applySetting first
 * waits for one current user from the AuthRepository and hands that user to the nested
 * SaveSettingMapper. The mapper calls saveTimeZone with the user's key and the given setting. The
 * inner class reaches the repository through the static accessor, and applySaveMapper only casts
 * the mapper's result to Completable.
 */
package app.dailyreminder;

import app.auth4.AuthRepository;
import app.observable.ObservableExtensions;
import app.user2.UserInfo;

import rx.Completable;
import rx.Single;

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

   public static final TimeZoneApi getUserSettingsRepository(DailyNotificationUpdater updater) {
      return updater.userSettingsRepository;
   }

   private static final Completable applySaveMapper(Function1 mapper, Object user) {
      return (Completable)mapper.invoke(user);
   }

   public final Completable applySetting(UserNotificationSettings setting) {
      // take(1).toSingle() ends the user stream after the first value that filterNonNull lets
      // through. If the stream completes with none, the Single fails and nothing is saved.
      Single currentUser = ObservableExtensions.filterNonNull(this.authRepository.observeCurrentUser()).take(1).toSingle();
      final class SaveSettingMapper extends Lambda implements Function1 {
         SaveSettingMapper() {
            super(1);
         }

         public final Completable invoke(UserInfo user) {
            return getUserSettingsRepository(DailyNotificationUpdater.this).saveTimeZone(user.getUserKey(), setting);
         }

         @Override
         public Object invoke(Object user) {
            return invoke((UserInfo)user);
         }
      }

      Function1 mapper = new SaveSettingMapper();
      Completable saved = currentUser.flatMapCompletable(user -> applySaveMapper(mapper, user));
      return saved;
   }
}
