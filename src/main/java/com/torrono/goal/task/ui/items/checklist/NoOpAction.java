/*
 * Shared do-nothing Function0 for the checklist package; each invoke returns Unit without touching
 * any state, so one instance can fill any slot that needs a callback.
 */
package com.torrono.goal.task.ui.items.checklist;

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
