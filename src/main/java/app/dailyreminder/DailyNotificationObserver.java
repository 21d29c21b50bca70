/*
 * Feeds each value of the session Observable through a nested mapper and returns the resulting
 * settings stream from observeSetting. The mapper is an inner class, so it reaches the repository
 * through the static accessor getUserSettingsRepository. applySessionMapper and applyDefaultMapper
 * only cast what a Function1 returns, so the Rx lambdas can use it. Stored settings come back as
 * an rx 1 Observable and are converted to RxJava 2 before switchMap takes them.
 */
package app.dailyreminder;

import app.auth2.Session;
import app.auth2.UserScope;
import app.ui.extensions.RxExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timezone.TimeZoneApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/* Exposes the daily notification setting of the current user. */
public final class DailyNotificationObserver {
   /**
    * Every value it emits must be a Session, because the mapper's bridge method casts it.
    */
   private final Observable session;
   private final TimeZoneApi userSettingsRepository;

   public DailyNotificationObserver(Observable session, TimeZoneApi userSettingsRepository) {
      super();
      this.session = session;
      this.userSettingsRepository = userSettingsRepository;
   }

   public static final TimeZoneApi getUserSettingsRepository(DailyNotificationObserver observer) {
      return observer.userSettingsRepository;
   }

   private static final ObservableSource applySessionMapper(Function1 mapper, Object session) {
      return (ObservableSource)mapper.invoke(session);
   }

   private static final UserNotificationSettings applyDefaultMapper(Function1 mapper, Object settings) {
      return (UserNotificationSettings)mapper.invoke(settings);
   }

   /**
    * SessionSettingsMapper handles each session value. With no current user it gives
    * Observable.never() and
    * no lookup is made. Otherwise it gives the user's stored settings, with defaults in place of a
    * null.
    */
   public final Observable observeSetting() {
      Observable sessions = this.session;
      final class SessionSettingsMapper extends Lambda implements Function1 {
         SessionSettingsMapper() {
            super(1);
         }

         public final ObservableSource invoke(Session session) {
            UserScope user = session.getCurrentUser();
            Observable settings;
            if (user == null) {
               settings = Observable.never();
            } else {
               rx.Observable storedSettings = getUserSettingsRepository(DailyNotificationObserver.this).fetchTimeZoneOffset(user.getUserId());
               Function1 defaultMapper = NullSettingMapper.INSTANCE;
               rx.Observable settingsOrDefault = storedSettings.map(value -> applyDefaultMapper(defaultMapper, value));
               // Converted because switchMap on the RxJava 2 stream needs an RxJava 2 source.
               settings = RxExtensionsKt.toV2Observable2(settingsOrDefault);
            }

            return settings;
         }

         @Override
         public Object invoke(Object session) {
            return invoke((Session)session);
         }
      }

      Function1 mapper = new SessionSettingsMapper();
      // switchMap drops the previous user's lookup as soon as a new session arrives, so a late
      // result for an earlier user is not emitted. distinctUntilChanged then skips a settings
      // value equal to the one just sent, for example the same stored settings fetched again after
      // a session change.
      Observable distinctSettings = sessions.switchMap(value -> applySessionMapper(mapper, value)).distinctUntilChanged();
      return distinctSettings;
   }
}
