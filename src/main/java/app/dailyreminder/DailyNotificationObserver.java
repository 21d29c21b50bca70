package app.dailyreminder;

import app.auth2.Session;
import app.auth2.UserScope;
import app.ui.extensions.RxExtensionsKt;

import f40.e_2;

import mz.l_2;

import nz.r_2;

import timezone.TimeZoneApi;

import ux.q_2;
import ux.t_2;

/* Exposes the daily notification setting of the current user. */
public final class DailyNotificationObserver {
   private final q_2 session;
   private final TimeZoneApi userSettingsRepository;

   public DailyNotificationObserver(q_2 session, TimeZoneApi userSettingsRepository) {
      super();
      this.session = session;
      this.userSettingsRepository = userSettingsRepository;
   }

   /**
    * Lets the local SessionSettingsMapper reach the private repository field.
    */
   public static final TimeZoneApi getUserSettingsRepository(DailyNotificationObserver observer) {
      return observer.userSettingsRepository;
   }

   private static final t_2 applySessionMapper(l_2 mapper, Object session) {
      return (t_2)mapper.invoke(session);
   }

   private static final UserNotificationSettings applyDefaultMapper(l_2 mapper, Object settings) {
      return (UserNotificationSettings)mapper.invoke(settings);
   }

   /**
    * SessionSettingsMapper handles each session value. With no current user it gives q_2.m0() and
    * no lookup is made. Otherwise it gives the user's stored settings, with defaults in place of a
    * null.
    */
   public final q_2 observeSetting() {
      q_2 sessions = this.session;
      final class SessionSettingsMapper extends r_2 implements l_2 {
         SessionSettingsMapper() {
            super(1);
         }

         public final t_2 invoke(Session session) {
            UserScope user = session.getCurrentUser();
            q_2 settings;
            // fetchTimeZoneOffset is only called when a user is present, and always with that
            // user's getUserId().
            if (user == null) {
               settings = q_2.m0();
            } else {
               e_2 storedSettings = getUserSettingsRepository(DailyNotificationObserver.this).fetchTimeZoneOffset(user.getUserId());
               l_2 defaultMapper = NullSettingMapper.INSTANCE;
               // NullSettingMapper replaces a null stored value with
               // UserNotificationSettings.factory.getDefault().
               e_2 settingsOrDefault = storedSettings.B(value -> applyDefaultMapper(defaultMapper, value));
               settings = RxExtensionsKt.toV2Observable2(settingsOrDefault);
            }

            return settings;
         }

         @Override
         public Object invoke(Object session) {
            return invoke((Session)session);
         }
      }

      l_2 mapper = new SessionSettingsMapper();
      q_2 distinctSettings = sessions.I0(value -> applySessionMapper(mapper, value)).D();
      return distinctSettings;
   }
}
