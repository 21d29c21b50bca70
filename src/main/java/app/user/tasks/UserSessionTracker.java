/*
 * Applies a PIN change for the signed-in user and logs it. onUserChanged waits for the first
 * non-null current user and calls observeUserTimeZone on the settings repository with that user's
 * key and the given value. After that Completable completes, it logs either a set or an unset PIN
 * event. The event choice depends on the argument, not on the saved result.
 */
package app.user.tasks;

import app.user2.UserInfo;

import app.events.EventListener;

import rx.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timezone.TimeZoneApi;

import pincode.SetPinCodeAction;
import pincode.UnsetPinCodeAction;

import app.user.MonitorCurrentUserTask;

public final class UserSessionTracker {
   private final EventListener eventLogger;
   private final MonitorCurrentUserTask monitorCurrentUserTask;
   private final TimeZoneApi userSettingsRepository;

   public UserSessionTracker(MonitorCurrentUserTask monitorCurrentUserTask, TimeZoneApi userSettingsRepository, EventListener eventLogger) {
      Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
      Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
      Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
      this.monitorCurrentUserTask = monitorCurrentUserTask;
      this.userSettingsRepository = userSettingsRepository;
      this.eventLogger = eventLogger;
   }

   /**
    * Lets the local UserMapper class read the private repository field.
    */
   public static final TimeZoneApi access$getUserSettingsRepository$p(UserSessionTracker tracker) {
      return tracker.userSettingsRepository;
   }

   private static final rx.Completable onUserChanged$lambda$0(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (rx.Completable)function.invoke(p0);
   }

   /**
    * Runs only after completion, so an error anywhere in the chain logs no event. A null userId
    * logs UnsetPinCodeAction, and any other value logs SetPinCodeAction.
    */
   private static final void logSessionEvent(String userId, UserSessionTracker this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if(userId == null) {
         this$0.eventLogger.onEvent(new UnsetPinCodeAction());
      } else {
         this$0.eventLogger.onEvent(new SetPinCodeAction());
      }
   }

   /**
    * userId may be null. It is passed as the second argument to observeUserTimeZone (the PIN save) and also decides
    * which event is logged.
    */
   public final rx.Completable onUserChanged(final String userId) {
      // The first non-null current user is taken once. If no user is ever emitted, the Completable
      // never completes, and if the stream completes without one, the Completable fails.
      Single users = this.monitorCurrentUserTask.monitor().filter(user -> user != null).take(1).toSingle();
      final class UserMapper extends Lambda implements Function1 {
         UserMapper() {
            super(1);
         }

         public final rx.Completable mapUser(UserInfo user) {
            return UserSessionTracker.access$getUserSettingsRepository$p(UserSessionTracker.this)
               .observeUserTimeZone(user.getUserKey(), userId);
         }

         @Override
         public Object invoke(Object o) {
            return mapUser((UserInfo)o);
         }
      }
      final Function1 mapper = new UserMapper();
      final UserSessionTracker tracker = this;
      // doOnCompleted is attached outside flatMapCompletable, so the event waits for the whole
      // chain, including the user lookup.
      rx.Completable result = users.flatMapCompletable(p0 -> onUserChanged$lambda$0(mapper, p0)).doOnCompleted(() -> logSessionEvent(userId, tracker));
      Intrinsics.checkNotNullExpressionValue(result, "doOnCompleted(...)");
      return result;
   }
}
