/*
 * Zero-argument callback that, when invoked, runs the help-click handler of the GoalsTabView it
 * holds and returns x_2.a.
 */
package com.torrono.goal;

import mz.a_2;

import nz.r_2;

import zy.x_2;

final class HelpClickNotifier extends r_2 implements a_2 {
   final GoalsTabView view;

   @Override
   public Object invoke() {
      perform();
      return x_2.a;
   }

   public final void perform() {
      this.view.getOnHelpClick().invoke();
   }

   HelpClickNotifier(GoalsTabView view) {
      super(0);
      this.view = view;
   }
}
