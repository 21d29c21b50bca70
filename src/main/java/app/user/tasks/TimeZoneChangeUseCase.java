/*
 * Saves a new time zone for the signed-in user. It waits for the first non-null user from
 * MonitorCurrentUserTask, then calls updateTimeZone with that user's id and the given
 * TimeZoneInfo. The returned Completable finishes when the repository update finishes.
 */
package app.user.tasks;

import app.user2.UserInfo;

import rx.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timezone.TimeZoneApi;
import timezone.TimeZoneInfo;

import app.user.MonitorCurrentUserTask;

public final class TimeZoneChangeUseCase {
   private final MonitorCurrentUserTask monitorCurrentUserTask;
   private final TimeZoneApi userSettingsRepository;

   public TimeZoneChangeUseCase(MonitorCurrentUserTask monitorCurrentUserTask, TimeZoneApi userSettingsRepository) {
      Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
      Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
      this.monitorCurrentUserTask = monitorCurrentUserTask;
      this.userSettingsRepository = userSettingsRepository;
   }

   /**
    * Lets the local UserMapper class read the private repository field.
    */
   public static final TimeZoneApi access$getUserSettingsRepository$p(TimeZoneChangeUseCase useCase) {
      return useCase.userSettingsRepository;
   }

   private static final rx.Completable setTimeZone$lambda$0(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (rx.Completable)function.invoke(p0);
   }

   public final rx.Completable setTimeZone(final TimeZoneInfo timeZoneInfo) {
      Intrinsics.checkNotNullParameter(timeZoneInfo, "timeZoneInfo");
      // take(1) fixes the user at the first non-null emission, so later user changes do not
      // redirect this save. A stream that completes without a user makes toSingle fail the
      // Completable.
      Single users = this.monitorCurrentUserTask.monitor().filter(user -> user != null).take(1).toSingle();
      final class UserMapper extends Lambda implements Function1 {
         UserMapper() {
            super(1);
         }

         public final rx.Completable mapUser(UserInfo user) {
            // Uses getUserId, while the language and session paths pass getUserKey.
            String userId = user.getUserId();
            return TimeZoneChangeUseCase.access$getUserSettingsRepository$p(TimeZoneChangeUseCase.this)
               .updateTimeZone(userId, timeZoneInfo);
         }

         @Override
         public Object invoke(Object o) {
            return mapUser((UserInfo)o);
         }
      }
      final Function1 mapper = new UserMapper();
      rx.Completable result = users.flatMapCompletable(p0 -> setTimeZone$lambda$0(mapper, p0));
      Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
      return result;
   }
}
