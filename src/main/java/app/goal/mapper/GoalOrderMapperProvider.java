/*
 * Factory for GoalOrderMapper, which has no fields. The factory itself is one shared instance
 * reached through getInstance, while get builds a new mapper on each call.
 */
package app.goal.mapper;

public final class GoalOrderMapperProvider implements javax.inject.Provider {
   @Override
   public GoalOrderMapper get() {
      return newInstance();
   }

   public static GoalOrderMapperProvider getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static GoalOrderMapper newInstance() {
      return new GoalOrderMapper();
   }

   // Lazily created shared instance.
   private abstract static class InstanceHolder {
      private static final GoalOrderMapperProvider INSTANCE = new GoalOrderMapperProvider();
   }
}
