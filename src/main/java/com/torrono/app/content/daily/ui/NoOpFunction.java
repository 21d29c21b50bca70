/*
 * Provides one shared zero-argument Kotlin function, INSTANCE, whose invoke runs an empty body and
 * returns Unit.INSTANCE.
 */
package com.torrono.app.content.daily.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpFunction extends Lambda implements Function0 {
   public static final NoOpFunction INSTANCE = new NoOpFunction();

   public final void invokeNoOp() {
      // Intentionally does nothing.
   }

   @Override
   public Object invoke() {
      this.invokeNoOp();
      return Unit.INSTANCE;
   }

   NoOpFunction() {
      // Arity 0 matches Function0.
      super(0);
   }
}
