/*
 * Empty Function0 held in a single static instance; invoke runs the empty execute and returns
 * Unit, changing nothing it could be asked about later.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFocusAction extends Lambda implements Function0 {
   public static final NoOpFocusAction INSTANCE = new NoOpFocusAction();

   public final void execute() {
   }

   NoOpFocusAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
