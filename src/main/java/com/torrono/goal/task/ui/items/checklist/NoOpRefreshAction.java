/*
 * Singleton Function0 with an empty execute; invoking it returns Unit at once, keeps no state and
 * can be called repeatedly without any effect.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRefreshAction extends Lambda implements Function0 {
   public static final NoOpRefreshAction INSTANCE = new NoOpRefreshAction();

   public final void execute() {
   }

   NoOpRefreshAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
