/*
 * Changes the app language for the signed-in user. It waits for the first non-null current user,
 * saves the language id remotely under that user's key, then applies the local language
 * preference, and finally reports the language to analytics. setLanguage resolves the user and
 * delegates to saveUserLanguage, which callers that already know the user key can also call
 * directly. The local Lambda classes and static lambda$ helpers are bridges that let Kotlin
 * Function1 objects act as Rx callbacks.
 */
package app.user.tasks;

import app.user2.UserInfo;

import app.analytics.AnalyticsUserProperties;

import rx.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.language2.LanguagePreferences;

import timezone.TimeZoneApi;

import app.user.MonitorCurrentUserTask;

public final class LanguageChangeUseCase {
   private final AnalyticsUserProperties analyticsUserProperties;
   private final LanguagePreferences localLanguageCache;
   private final MonitorCurrentUserTask monitorCurrentUserTask;
   private final TimeZoneApi userSettingsRepository;

   public LanguageChangeUseCase(
      MonitorCurrentUserTask monitorCurrentUserTask,
      TimeZoneApi userSettingsRepository,
      LanguagePreferences localLanguageCache,
      AnalyticsUserProperties analyticsUserProperties
   ) {
      Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
      Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
      Intrinsics.checkNotNullParameter(localLanguageCache, "localLanguageCache");
      Intrinsics.checkNotNullParameter(analyticsUserProperties, "analyticsUserProperties");
      this.monitorCurrentUserTask = monitorCurrentUserTask;
      this.userSettingsRepository = userSettingsRepository;
      this.localLanguageCache = localLanguageCache;
      this.analyticsUserProperties = analyticsUserProperties;
   }

   /**
    * Bridge that runs the Function1 and casts its result, so flatMapCompletable can receive a
    * Kotlin function.
    */
   private static final rx.Completable setLanguage$lambda$0(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (rx.Completable)function.invoke(p0);
   }

   /**
    * Runs only after the whole save chain completes, so analytics never records a language whose
    * save failed.
    */
   private static final void saveUserLanguage$lambda$1(LanguageChangeUseCase this$0, String $languageId) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($languageId, "$languageId");
      this$0.analyticsUserProperties.setAppLanguage($languageId);
   }

   public final rx.Completable setLanguage(final String languageId) {
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      // Only the first non-null user is used. If the user stream completes without one, toSingle
      // fails the Completable, and if it never emits a user, the Completable never finishes.
      Single users = this.monitorCurrentUserTask.monitor().filter(user -> user != null).take(1).toSingle();
      final class UserMapper extends Lambda implements Function1 {
         UserMapper() {
            super(1);
         }

         public final rx.Completable mapUser(UserInfo user) {
            return LanguageChangeUseCase.this.saveUserLanguage(user.getUserKey(), languageId);
         }

         @Override
         public Object invoke(Object o) {
            return mapUser((UserInfo)o);
         }
      }
      final Function1 mapper = new UserMapper();
      rx.Completable result = users.flatMapCompletable(p0 -> setLanguage$lambda$0(mapper, p0));
      Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
      return result;
   }

   public final rx.Completable saveUserLanguage(String userId, final String languageId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      final LanguageChangeUseCase useCase = this;
      // The Completable built from the local preference call is subscribed by andThen only after
      // the remote save completes. localLanguageCache.setLanguage itself is invoked while this
      // chain is built, before any subscription.
      rx.Completable result = this.userSettingsRepository
         .saveUserTimeZone(userId, languageId)
         .andThen(ku.a_2.E(this.localLanguageCache.setLanguage(languageId)))
         .doOnCompleted(() -> saveUserLanguage$lambda$1(useCase, languageId));
      Intrinsics.checkNotNullExpressionValue(result, "doOnCompleted(...)");
      return result;
   }
}
