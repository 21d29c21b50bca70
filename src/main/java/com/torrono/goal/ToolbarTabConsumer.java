/*
 * Stateless single-argument callback shared through INSTANCE. It casts its argument to
 * GoalsTabToolbar.TabMode and only passes it to p_2.g.
 */
package com.torrono.goal;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class ToolbarTabConsumer extends r_2 implements l_2 {
   public static final ToolbarTabConsumer INSTANCE = new ToolbarTabConsumer();

   public final void consumeTab(GoalsTabToolbar.TabMode tab) {
      p_2.g(tab, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeTab((GoalsTabToolbar.TabMode)o);
      return x_2.a;
   }

   ToolbarTabConsumer() {
      super(1);
   }
}
