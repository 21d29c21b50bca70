/*
 * Singleton Function0 whose invoke does nothing and returns Unit; it carries no fields, so a
 * single shared instance can serve any number of callers.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCancelAction extends Lambda implements Function0 {
   public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

   public final void execute() {
   }

   NoOpCancelAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
