package app.user.tasks;

import timezone.TimeZoneApi;

import ux.q_2;

import yy.a_2;

/**
 * Provider of UserRoleResolver. Each get() call builds a new resolver.
 */
public final class UserRoleResolverFactory implements a_2 {
   private final a_2 userProvider;
   private final a_2 userRoleProvider;
   private final a_2 userSettingsRepositoryProvider;

   public UserRoleResolverFactory(a_2 userProvider, a_2 userRoleProvider, a_2 userSettingsRepositoryProvider) {
      this.userProvider = userProvider;
      this.userRoleProvider = userRoleProvider;
      this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
   }

   public static UserRoleResolverFactory create(a_2 userProvider, a_2 userRoleProvider, a_2 userSettingsRepositoryProvider) {
      return new UserRoleResolverFactory(userProvider, userRoleProvider, userSettingsRepositoryProvider);
   }

   /**
    * Direct construction for callers that already hold the three dependencies.
    */
   public static UserRoleResolver createResolver(q_2 user, q_2 userRole, TimeZoneApi userSettingsRepository) {
      return new UserRoleResolver(user, userRole, userSettingsRepository);
   }

   @Override
   public UserRoleResolver get() {
      // All three providers are read on every get() call, in constructor order: user, userRole,
      // then the settings repository.
      q_2 user = (q_2)this.userProvider.get();
      q_2 userRole = (q_2)this.userRoleProvider.get();
      TimeZoneApi userSettingsRepository = (TimeZoneApi)this.userSettingsRepositoryProvider.get();
      return createResolver(user, userRole, userSettingsRepository);
   }
}
