package com.torrono.goal;

import mz.a_2;

import nz.r_2;

import zy.x_2;

/**
 * Shared instance. perform does nothing, so invoking it has no side effect.
 */
final class EmptyActionFour extends r_2 implements a_2 {
   public static final EmptyActionFour INSTANCE = new EmptyActionFour();

   public final void perform() {
   }

   @Override
   public Object invoke() {
      perform();
      return x_2.a;
   }

   EmptyActionFour() {
      super(0);
   }
}
