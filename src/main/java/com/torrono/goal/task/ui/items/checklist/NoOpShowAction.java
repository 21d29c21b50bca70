/*
 * Stateless Function0 exposed as INSTANCE whose execute does nothing; invoke only delegates to it
 * and returns Unit, so it can stand in for any zero-argument callback.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpShowAction extends Lambda implements Function0 {
   public static final NoOpShowAction INSTANCE = new NoOpShowAction();

   public final void execute() {
   }

   NoOpShowAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
