/*
 * Stateless zero-argument callback exposed as INSTANCE; its execute body is empty, so invoking it
 * only returns Unit and leaves every object untouched.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpHideAction extends Lambda implements Function0 {
   public static final NoOpHideAction INSTANCE = new NoOpHideAction();

   public final void execute() {
   }

   NoOpHideAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
