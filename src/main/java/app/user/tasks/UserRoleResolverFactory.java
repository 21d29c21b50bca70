/*
 * Dependency-injection provider for UserRoleResolver. On every get() it reads the user stream, the
 * auth-outcome stream and the settings repository from three providers and builds a new resolver
 * with them. create and createResolver are static shortcuts for building the factory or the
 * resolver directly.
 */
package app.user.tasks;

import timezone.TimeZoneApi;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserRoleResolverFactory implements Provider {
   private final Provider userProvider;
   private final Provider userRoleProvider;
   private final Provider userSettingsRepositoryProvider;

   public UserRoleResolverFactory(Provider userProvider, Provider userRoleProvider, Provider userSettingsRepositoryProvider) {
      this.userProvider = userProvider;
      this.userRoleProvider = userRoleProvider;
      this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
   }

   public static UserRoleResolverFactory create(Provider userProvider, Provider userRoleProvider, Provider userSettingsRepositoryProvider) {
      return new UserRoleResolverFactory(userProvider, userRoleProvider, userSettingsRepositoryProvider);
   }

   public static UserRoleResolver createResolver(Observable user, Observable userRole, TimeZoneApi userSettingsRepository) {
      return new UserRoleResolver(user, userRole, userSettingsRepository);
   }

   @Override
   public UserRoleResolver get() {
      // Argument order matters: the user stream comes first and the auth-outcome stream second.
      // Swapping the two providers would still compile but would feed the wrong stream to each
      // switchMap.
      Observable user = (Observable)this.userProvider.get();
      Observable userRole = (Observable)this.userRoleProvider.get();
      TimeZoneApi userSettingsRepository = (TimeZoneApi)this.userSettingsRepositoryProvider.get();
      return createResolver(user, userRole, userSettingsRepository);
   }
}
