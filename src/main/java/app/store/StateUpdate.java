/*
 * Immutable record of one reduction step: the state before, the state after, and the event that
 * caused it; equality and hashing cover all three fields and treat two nulls as equal.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class StateUpdate {
   private final Object oldState;
   private final Object newState;
   private final Object event;

   public StateUpdate(Object oldState, Object newState, Object event) {
      this.oldState = oldState;
      this.newState = newState;
      this.event = event;
   }

   /**
    * Return the same values as getNewState and getEvent.
    */
   public final Object component2() {
      return this.newState;
   }

   public final Object component3() {
      return this.event;
   }

   public final Object getEvent() {
      return this.event;
   }

   public final Object getNewState() {
      return this.newState;
   }

   public final Object getOldState() {
      return this.oldState;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StateUpdate)) {
         return false;
      } else {
         StateUpdate otherUpdate = (StateUpdate)other;
         // Fields are compared with null-safe equals in the order old, new, event; the first
         // mismatch ends the test.
         if (!Intrinsics.areEqual(this.oldState, otherUpdate.oldState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newState, otherUpdate.newState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.event, otherUpdate.event);
         }
      }
   }

   /**
    * Mixes field hashes with 31, null counting as 0: old 1, new 2, event 3 give (1*31 + 2)*31 + 3
    * = 1026.
    */
   public int hashCode() {
      Object value = this.oldState;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      int result = hash * 31;
      value = this.newState;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      value = this.event;
      int eventHash;
      if (value == null) {
         eventHash = 0;
      } else {
         eventHash = value.hashCode();
      }

      return (result + hash) * 31 + eventHash;
   }

   public String toString() {
      // Output looks like StateUpdate(oldState=1, newState=2, event=x).
      return "StateUpdate(oldState=" + this.oldState + ", newState=" + this.newState + ", event=" + this.event + ")";
   }
}
