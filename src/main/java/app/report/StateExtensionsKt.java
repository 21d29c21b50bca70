/*
 * isLoadedState returns true only when the week state is PastWeekLocked; every other WeekState
 * yields false.
 */
package app.report;

import nz.Intrinsics;

public abstract class StateExtensionsKt {
   public static final boolean isLoadedState(WeekState state) {
      Intrinsics.g(state, "<this>");
      boolean result;
      if (state instanceof WeekState.PastWeekLocked) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
