/*
 * Zero-argument callback with an empty body, shared through INSTANCE; calling it any number of
 * times has no effect beyond returning Unit.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpDismissAction extends Lambda implements Function0 {
   public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

   public final void execute() {
   }

   NoOpDismissAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
