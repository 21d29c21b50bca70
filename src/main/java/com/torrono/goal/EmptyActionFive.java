/*
 * Stateless zero-argument Kotlin lambda shared through its single INSTANCE. invoke runs the empty
 * perform method and returns Unit.INSTANCE.
 */
package com.torrono.goal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyActionFive extends Lambda implements Function0 {
   public static final EmptyActionFive INSTANCE = new EmptyActionFive();

   public final void perform() {
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   EmptyActionFive() {
      super(0);
   }
}
