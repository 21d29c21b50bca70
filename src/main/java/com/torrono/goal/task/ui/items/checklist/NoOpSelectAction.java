/*
 * Zero-argument callback shared through a static instance; its body is empty, so each invoke
 * simply returns Unit and nothing else happens.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpSelectAction extends Lambda implements Function0 {
   public static final NoOpSelectAction INSTANCE = new NoOpSelectAction();

   public final void execute() {
   }

   NoOpSelectAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
