/*
 * Produces a stream of r4.Resource values for the current user that depends on the user's auth
 * outcome. observeCurrentUserRoles switches on each user emission and hands a known user key to
 * observeRoleForUser. That method switches on each emission of the auth-outcome stream and either
 * emits an empty result or fetches the time zone name from the settings repository. Both levels
 * use switchMap, so a new user or a new auth outcome cancels the lookup started for the previous
 * one.
 */
package app.user.tasks;

import app.user2.UserInfo;

import app.auth2.AuthOutcome;

import app.common.ResultUtilsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timezone.TimeZoneApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Resolves a value for the current user that depends on role. Signed gives ResultUtilsKt.emptyResult(),
 * and Unsigned gives the time zone name fetched for that user.
 */
public final class UserRoleResolver {
   private final Observable user;
   private final Observable userRole;
   private final TimeZoneApi userSettingsRepository;

   public UserRoleResolver(Observable user, Observable userRole, TimeZoneApi userSettingsRepository) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(userRole, "userRole");
      Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
      this.user = user;
      this.userRole = userRole;
      this.userSettingsRepository = userSettingsRepository;
   }

   /**
    * Lets the local RoleResolver class reach the private repository field.
    */
   public static final TimeZoneApi access$getUserSettingsRepository$p(UserRoleResolver resolver) {
      return resolver.userSettingsRepository;
   }

   /**
    * Bridges that let Kotlin Function1 objects serve as switchMap callbacks. Both reject a null
    * argument before invoking.
    */
   private static final ObservableSource observeCurrentUserRoles$lambda$0(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource)function.invoke(p0);
   }

   private static final ObservableSource observeRoleForUser$lambda$1(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource)function.invoke(p0);
   }

   /**
    * Re-resolved for each emission of the user stream. A missing UserInfo or a null user key maps
    * to ResultUtilsKt.emptyResult() without any role lookup.
    */
   public final Observable observeCurrentUserRoles() {
      Observable userObservable = this.user;
      final class CurrentUserMapper extends Lambda implements Function1 {
         CurrentUserMapper() {
            super(1);
         }

         public final ObservableSource mapOption(r4.Resource option) {
            Intrinsics.checkNotNullParameter(option, "option");
            // Data that is not a UserInfo throws ClassCastException here.
            UserInfo userInfo = (UserInfo)option.getData();
            String userId = null;
            if(userInfo != null) {
               userId = userInfo.getUserKey();
            }

            Observable data;
            if(userId == null) {
               // just emits emptyResult() once and completes, so a user without a key yields one
               // empty value and nothing more until the next user emission.
               data = Observable.just(ResultUtilsKt.emptyResult());
               Intrinsics.checkNotNull(data);
            } else {
               data = UserRoleResolver.this.observeRoleForUser(userId);
            }

            return data;
         }

         @Override
         public Object invoke(Object o) {
            return mapOption((r4.Resource)o);
         }
      }
      final Function1 mapper = new CurrentUserMapper();
      Observable result = userObservable.switchMap(p0 -> observeCurrentUserRoles$lambda$0(mapper, p0));
      Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
      return result;
   }

   /**
    * Follows the auth-outcome stream rather than the user stream, and userId stays fixed for the
    * life of this Observable.
    */
   public final Observable observeRoleForUser(final String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Observable roleObservable = this.userRole;
      final class RoleResolver extends Lambda implements Function1 {
         RoleResolver() {
            super(1);
         }

         private static final r4.Resource invoke$lambda$0(Function1 function, Object p0) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (r4.Resource)function.invoke(p0);
         }

         public final ObservableSource resolve(AuthOutcome role) {
            Intrinsics.checkNotNullParameter(role, "role");
            Observable result;
            // Outcomes are compared by equality with the two singleton objects. Any other
            // AuthOutcome throws NoWhenBranchMatchedException, which ends the stream with an
            // error.
            if(Intrinsics.areEqual(role, AuthOutcome.Signed.INSTANCE)) {
               result = Observable.just(ResultUtilsKt.emptyResult());
               Intrinsics.checkNotNullExpressionValue(result, "just(...)");
            } else {
               if(!Intrinsics.areEqual(role, AuthOutcome.Unsigned.INSTANCE)) {
                  throw new NoWhenBranchMatchedException();
               }

               // Each fetched name is wrapped by ToOption. The rx-package stream is then passed to
               // ku.a_2.I to produce the io.reactivex Observable that switchMap expects.
               rx.Observable values = UserRoleResolver.access$getUserSettingsRepository$p(UserRoleResolver.this).fetchTimeZoneName(userId);
               final Function1 modifier = ToOption.INSTANCE;
               rx.Observable options = values.map(p0 -> invoke$lambda$0(modifier, p0));
               Intrinsics.checkNotNullExpressionValue(options, "map(...)");
               result = ku.a_2.I(options);
            }

            return result;
         }

         @Override
         public Object invoke(Object o) {
            return resolve((AuthOutcome)o);
         }
      }
      final Function1 resolver = new RoleResolver();
      // switchMap drops an in-flight fetch when the auth outcome changes. For example, Unsigned
      // followed by Signed emits the empty result and no name fetched afterward.
      Observable result = roleObservable.switchMap(p0 -> observeRoleForUser$lambda$1(resolver, p0));
      Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
      return result;
   }

   // Wraps a fetched value into an option
   static final class ToOption extends Lambda implements Function1 {
      public static final ToOption INSTANCE = new ToOption();

      ToOption() {
         super(1);
      }

      /**
       * Builds each value with ResultUtilsKt.loading, and a null name is passed to it unchanged.
       */
      public final r4.Resource toOption(String value) {
         return ResultUtilsKt.loading(value);
      }

      @Override
      public Object invoke(Object o) {
         return toOption((String)o);
      }
   }
}
