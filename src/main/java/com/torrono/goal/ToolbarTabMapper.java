/*
 * One-argument callback that turns a GoalsTabToolbar.TabMode into the matching
 * GoalsTabViewState.SelectedTab, Active to ACTIVE and Completed to COMPLETED. It then passes that
 * value to the GoalsTabView's tab-selected handler.
 */
package com.torrono.goal;

import kotlin.NoWhenBranchMatchedException;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class ToolbarTabMapper extends r_2 implements l_2 {
   final GoalsTabView view;

   public final void onToolbarTabSelected(GoalsTabToolbar.TabMode tab) {
      p_2.g(tab, "it");
      // The handler is fetched before the mapping, but it runs only after a case matches. A
      // TabMode without a case throws NoWhenBranchMatchedException and never reaches it.
      l_2 onTabSelected = this.view.getOnTabSelected();
      GoalsTabViewState.SelectedTab selectedTab;
      switch(tab) {
      case Active:
         selectedTab = GoalsTabViewState.SelectedTab.ACTIVE;
         break;
      case Completed:
         selectedTab = GoalsTabViewState.SelectedTab.COMPLETED;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      onTabSelected.invoke(selectedTab);
   }

   @Override
   public Object invoke(Object o) {
      onToolbarTabSelected((GoalsTabToolbar.TabMode)o);
      return x_2.a;
   }

   ToolbarTabMapper(GoalsTabView view) {
      super(1);
      this.view = view;
   }
}
