/*
 * Immutable value that records whether the user has seen the day plan button tooltip, the goal
 * add-task tooltip and the goal tap-task tooltip. equals, hashCode and toString all cover the
 * three flags, so two states with the same flags compare equal and hash alike.
 */
package app.tooltip;

public final class TooltipState {

   /**
    * This is the only flag with no getter, so code outside the class sees it only through equals,
    * hashCode and toString.
    */
   private final boolean hasSeenDayPlanButtonTooltip;
   private final boolean hasSeenGoalAddTaskTooltip;
   private final boolean hasSeenGoalTapTaskTooltip;

   public final boolean getHasSeenGoalAddTaskTooltip() {
      return this.hasSeenGoalAddTaskTooltip;
   }

   public final boolean getHasSeenGoalTapTaskTooltip() {
      return this.hasSeenGoalTapTaskTooltip;
   }

   public TooltipState(boolean hasSeenDayPlanButtonTooltip, boolean hasSeenGoalAddTaskTooltip, boolean hasSeenGoalTapTaskTooltip) {
      this.hasSeenDayPlanButtonTooltip = hasSeenDayPlanButtonTooltip;
      this.hasSeenGoalAddTaskTooltip = hasSeenGoalAddTaskTooltip;
      this.hasSeenGoalTapTaskTooltip = hasSeenGoalTapTaskTooltip;
   }

   /**
    * Compares the flags in declaration order and returns false at the first difference. A null
    * argument fails the instanceof check and returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TooltipState)) {
         return false;
      } else {
         TooltipState state = (TooltipState)other;
         if (this.hasSeenDayPlanButtonTooltip != state.hasSeenDayPlanButtonTooltip) {
            return false;
         } else if (this.hasSeenGoalAddTaskTooltip != state.hasSeenGoalAddTaskTooltip) {
            return false;
         } else {
            return this.hasSeenGoalTapTaskTooltip == state.hasSeenGoalTapTaskTooltip;
         }
      }
   }

   /**
    * Combines the flags in declaration order with a factor of 31. Boolean.hashCode gives 1231 for
    * true and 1237 for false, so when all three flags are false the result is
    * (1237*31+1237)*31+1237 = 1228341.
    */
   @Override
   public int hashCode() {
      int dayPlanHash = Boolean.hashCode(this.hasSeenDayPlanButtonTooltip);
      int addTaskHash = Boolean.hashCode(this.hasSeenGoalAddTaskTooltip);
      return Boolean.hashCode(this.hasSeenGoalTapTaskTooltip) + (dayPlanHash * 31 + addTaskHash) * 31;
   }

   /**
    * Lists all three flags, for example TooltipState(hasSeenDayPlanButtonTooltip=true,
    * hasSeenGoalAddTaskTooltip=false, hasSeenGoalTapTaskTooltip=false).
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TooltipState(hasSeenDayPlanButtonTooltip=");
      builder.append(this.hasSeenDayPlanButtonTooltip);
      builder.append(", hasSeenGoalAddTaskTooltip=");
      builder.append(this.hasSeenGoalAddTaskTooltip);
      builder.append(", hasSeenGoalTapTaskTooltip=");
      builder.append(this.hasSeenGoalTapTaskTooltip);
      builder.append(")");
      return builder.toString();
   }
}
