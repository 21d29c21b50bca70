package com.torrono.goal;

import mz.a_2;

import nz.r_2;

import zy.x_2;

/**
 * Shared instance. perform does nothing, so invoking it has no side effect.
 */
final class EmptyActionOne extends r_2 implements a_2 {
   public static final EmptyActionOne INSTANCE = new EmptyActionOne();

   public final void perform() {
   }

   @Override
   public Object invoke() {
      perform();
      return x_2.a;
   }

   EmptyActionOne() {
      super(0);
   }
}
