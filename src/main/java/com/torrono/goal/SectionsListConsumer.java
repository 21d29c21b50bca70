/*
 * Stateless single-argument callback reached through INSTANCE. invoke casts its argument to List,
 * hands it to p_2.g and returns x_2.a, with no other effect.
 */
package com.torrono.goal;

import java.util.List;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class SectionsListConsumer extends r_2 implements l_2 {
   public static final SectionsListConsumer INSTANCE = new SectionsListConsumer();

   public final void consumeSectionsList(List sections) {
      p_2.g(sections, "it");
   }

   @Override
   public Object invoke(Object o) {
      consumeSectionsList((List)o);
      return x_2.a;
   }

   SectionsListConsumer() {
      super(1);
   }
}
