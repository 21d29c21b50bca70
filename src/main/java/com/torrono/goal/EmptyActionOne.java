/*
 * Stateless Function0 lambda reached through INSTANCE. Invoking it runs perform, which does
 * nothing, and then returns Unit.INSTANCE.
 */
package com.torrono.goal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyActionOne extends Lambda implements Function0 {
   public static final EmptyActionOne INSTANCE = new EmptyActionOne();

   public final void perform() {
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   EmptyActionOne() {
      super(0);
   }
}
