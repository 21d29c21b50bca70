/*
 * Zero-argument Kotlin lambda with no state, used through INSTANCE. invoke calls an empty perform
 * and yields Unit.INSTANCE.
 */
package com.torrono.goal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyActionFour extends Lambda implements Function0 {
   public static final EmptyActionFour INSTANCE = new EmptyActionFour();

   public final void perform() {
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   EmptyActionFour() {
      super(0);
   }
}
