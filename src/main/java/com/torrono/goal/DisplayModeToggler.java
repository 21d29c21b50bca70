/*
 * Zero-argument callback that flips a GoalsTabView between List and Card display modes. It
 * refreshes the view for the new mode before recording that mode and notifying the view's
 * display-mode handler.
 */
package com.torrono.goal;

import kotlin.NoWhenBranchMatchedException;

import app.goal2.GoalDisplayMode;

import mz.a_2;

import nz.r_2;

import zy.x_2;

final class DisplayModeToggler extends r_2 implements a_2 {
   final GoalsTabView view;

   @Override
   public Object invoke() {
      perform();
      return x_2.a;
   }

   public final void perform() {
      GoalDisplayMode newMode;
      switch(GoalsTabView.access$getCurrentDisplayMode$p(this.view)) {
      case List:
         GoalsTabView.access$refreshCardView(this.view);
         newMode = GoalDisplayMode.Card;
         break;
      case Card:
         GoalsTabView.access$refreshListView(this.view);
         newMode = GoalDisplayMode.List;
         break;
      // Any value other than List or Card ends in NoWhenBranchMatchedException, so a new
      // GoalDisplayMode needs its own case here.
      default:
         throw new NoWhenBranchMatchedException();
      }

      GoalsTabView.access$setCurrentDisplayMode$p(this.view, newMode);
      // The handler gets the mode read back from the view, which is the new one: starting from
      // List it receives Card.
      this.view.getOnDisplayModeChanged().invoke(GoalsTabView.access$getCurrentDisplayMode$p(this.view));
   }

   DisplayModeToggler(GoalsTabView view) {
      super(0);
      this.view = view;
   }
}
