/*
 * Stateless one-argument callback shared through INSTANCE. It casts its argument to List, so other
 * types throw ClassCastException, and it only passes the list to p_2.g.
 */
package com.torrono.goal;

import java.util.List;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class SectionsConsumer extends r_2 implements l_2 {
   public static final SectionsConsumer INSTANCE = new SectionsConsumer();

   public final void consumeSections(List sections) {
      p_2.g(sections, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeSections((List)o);
      return x_2.a;
   }

   SectionsConsumer() {
      super(1);
   }
}
