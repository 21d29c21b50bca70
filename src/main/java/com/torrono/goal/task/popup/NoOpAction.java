/*
 * Shared zero-argument callback whose invoke does nothing and returns Unit, usable wherever a
 * Function0 must be supplied but no reaction is wanted.
 */
package com.torrono.goal.task.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void execute() {
   }

   NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
