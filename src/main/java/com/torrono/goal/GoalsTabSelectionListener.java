/*
 * Material TabLayout listener that turns a selected tab into a GoalsTabToolbar.TabMode. It stores
 * that mode on the toolbar and then passes it to the toolbar's tab-selected handler. Reselect and
 * unselect events only pass the tab to p_2.g.
 */
package com.torrono.goal;

import com.google.android.material.tabs.TabLayout;

import nz.p_2;

public final class GoalsTabSelectionListener implements TabLayout.OnTabSelectedListener {
   final GoalsTabToolbar toolbar;

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
      p_2.g(tab, "tab");
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      p_2.g(tab, "tab");
      GoalsTabToolbar.TabMode mode;
      // Only position 0 maps to Active; every other position, such as 1 or 2, maps to Completed.
      if (tab.getPosition() == 0) {
         mode = GoalsTabToolbar.TabMode.Active;
      } else {
         mode = GoalsTabToolbar.TabMode.Completed;
      }

      // The mode is stored on the toolbar before the handler runs, so the handler already sees it
      // as selected.
      this.toolbar.setSelectedTab(mode);
      this.toolbar.getOnTabSelected().invoke(mode);
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
      p_2.g(tab, "tab");
   }

   GoalsTabSelectionListener(GoalsTabToolbar toolbar) {
      this.toolbar = toolbar;
   }
}
