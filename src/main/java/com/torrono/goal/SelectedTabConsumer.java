/*
 * Stateless one-argument callback shared through INSTANCE. It accepts a
 * GoalsTabViewState.SelectedTab, passes it to p_2.g and returns x_2.a. A value of another type
 * fails the cast in invoke.
 */
package com.torrono.goal;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class SelectedTabConsumer extends r_2 implements l_2 {
   public static final SelectedTabConsumer INSTANCE = new SelectedTabConsumer();

   public final void consumeSelectedTab(GoalsTabViewState.SelectedTab selectedTab) {
      p_2.g(selectedTab, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeSelectedTab((GoalsTabViewState.SelectedTab)o);
      return x_2.a;
   }

   SelectedTabConsumer() {
      super(1);
   }
}
