/*
 * Immutable value object describing a goals tab. It holds the selected tab (ACTIVE or COMPLETED),
 * a GoalDisplayMode and a list of sections, and derives equals, hashCode and toString from all
 * three.
 */
package com.torrono.goal;

import java.util.List;

import app.goal2.GoalDisplayMode;

import nz.p_2;

public final class GoalsTabViewState {
   /**
    * No getter exposes selectedTab, yet it still takes part in equals, hashCode and toString.
    */
   private final SelectedTab selectedTab;
   private final GoalDisplayMode displayMode;
   private final List sections;

   public final GoalDisplayMode getDisplayMode() {
      return this.displayMode;
   }

   public final List getSections() {
      return this.sections;
   }

   public GoalsTabViewState(SelectedTab selectedTab, GoalDisplayMode displayMode, List sections) {
      p_2.g(selectedTab, "selectedTab");
      p_2.g(displayMode, "displayMode");
      p_2.g(sections, "sections");
      this.selectedTab = selectedTab;
      this.displayMode = displayMode;
      // The list is stored as given, so if a caller later changes it, this state's equality and
      // hash change too.
      this.sections = sections;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoalsTabViewState)) {
         return false;
      } else {
         GoalsTabViewState state = (GoalsTabViewState)other;
         if (this.selectedTab != state.selectedTab) {
            return false;
         } else if (this.displayMode != state.displayMode) {
            return false;
         } else {
            // Both enum fields are compared by reference, which is enough for constants; only the
            // sections list goes through p_2.b.
            return p_2.b(this.sections, state.sections);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes combine with multiplier 31 in field order: field hashes 1, 2 and 3 give (1*31 +
      // 2)*31 + 3 = 1026. For standard lists the sections hash depends on element order.
      int result = this.selectedTab.hashCode() * 31 + this.displayMode.hashCode();
      return result * 31 + this.sections.hashCode();
   }

   @Override
   public String toString() {
      SelectedTab selectedTab = this.selectedTab;
      GoalDisplayMode displayMode = this.displayMode;
      List sections = this.sections;
      return "GoalsTabViewState(selectedTab=" + selectedTab + ", displayMode=" + displayMode + ", sections=" + sections + ")";
   }

   public static enum SelectedTab {
      ACTIVE,
      COMPLETED;

      private static final kotlin.enums.EnumEntries entries = gz.b_2.a(values());
   }
}
