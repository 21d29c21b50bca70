/*
 * Stateless zero-argument callback reached through INSTANCE; running it has no effect and yields
 * Unit, so it can fill a required Function0 slot.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpBindAction extends Lambda implements Function0 {
   public static final NoOpBindAction INSTANCE = new NoOpBindAction();

   public final void execute() {
   }

   NoOpBindAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
