/*
 * Function used by DailyNotificationObserver that replaces a null settings value with
 * UserNotificationSettings.factory.getDefault() and passes any non-null value through unchanged.
 * The shared INSTANCE holds no state.
 */
package app.dailyreminder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NullSettingMapper extends Lambda implements Function1 {
   public static final NullSettingMapper INSTANCE = new NullSettingMapper();

   NullSettingMapper() {
      super(1);
   }

   public final UserNotificationSettings invoke(UserNotificationSettings settings) {
      UserNotificationSettings result;
      if (settings == null) {
         result = UserNotificationSettings.factory.getDefault();
      } else {
         result = settings;
      }

      return result;
   }

   @Override
   public Object invoke(Object settings) {
      // Bridge cast, so an argument that is not a UserNotificationSettings throws
      // ClassCastException.
      return invoke((UserNotificationSettings)settings);
   }
}
