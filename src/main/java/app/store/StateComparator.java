/*
 * Equality test for distinctStates: two updates count as the same when their new states are equal,
 * whatever their old states or events.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateComparator extends Lambda implements Function2 {
   public static final StateComparator INSTANCE = new StateComparator();

   StateComparator() {
      super(2);
   }

   public final Boolean invoke(StateUpdate old, StateUpdate newUpdate) {
      Intrinsics.checkNotNullParameter(old, "old");
      Intrinsics.checkNotNullParameter(newUpdate, "new");
      // Null-safe equals, so two null new states match.
      return Intrinsics.areEqual(old.getNewState(), newUpdate.getNewState());
   }

   @Override
   public Object invoke(Object old, Object newUpdate) {
      return invoke((StateUpdate)old, (StateUpdate)newUpdate);
   }
}
