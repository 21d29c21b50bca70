/*
 * Holds one navigation step as an immutable triple of a screen object, a Direction (BACK or
 * FORWARD) and a FlowContext, with equals, hashCode and toString derived from all three fields.
 * Screen and direction may be null and are handled as such when comparing and hashing.
 */
package com.torrono.flow.view;

import app.flow.parcel.FlowContext;

import nz.p_2;
import kotlin.enums.EnumEntries;

public final class FlowTransition {
   private final Object screen;
   private final com.torrono.flow.view.FlowTransition.Direction direction;
   private final FlowContext context;

   public final FlowContext getContext() {
      return this.context;
   }

   public final com.torrono.flow.view.FlowTransition.Direction getDirection() {
      return this.direction;
   }

   public final Object getScreen() {
      return this.screen;
   }

   public FlowTransition(Object screen, com.torrono.flow.view.FlowTransition.Direction direction, FlowContext context) {
      p_2.g(context, "context");
      this.screen = screen;
      this.direction = direction;
      this.context = context;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlowTransition)) {
         return false;
      } else {
         FlowTransition transition = (FlowTransition)other;
         if (!p_2.b(this.screen, transition.screen)) {
            return false;
         } else if (this.direction != transition.direction) {
            return false;
         } else {
            return p_2.b(this.context, transition.context);
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are combined in declaration order with the usual multiplier 31, and a null screen
      // or direction counts as 0; for example screen null, direction hash 5 and context hash 7
      // give (0*31 + 5)*31 + 7 = 162.
      Object screen = this.screen;
      int result;
      if (screen == null) {
         result = 0;
      } else {
         result = screen.hashCode();
      }

      result *= 31;
      com.torrono.flow.view.FlowTransition.Direction direction = this.direction;
      int directionHash = direction == null ? 0 : direction.hashCode();
      // The context is hashed without a null check, so hashCode needs a non-null context or it
      // throws NullPointerException.
      return (result + directionHash) * 31 + this.context.hashCode();
   }

   @Override
   public String toString() {
      Object screen = this.screen;
      com.torrono.flow.view.FlowTransition.Direction direction = this.direction;
      FlowContext context = this.context;
      return "FlowTransition(screen=" + screen + ", direction=" + direction + ", context=" + context + ")";
   }

   public static enum Direction {
      BACK,
      FORWARD;

      private static final EnumEntries entries = gz.b_2.a(values());
   }
}
