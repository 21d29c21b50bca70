/*
 * Triggers the view's target-single click handler through a zero-argument callback, checking for
 * null on each call so that a handler assigned after construction is still used.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TargetSingleClickAction extends Lambda implements Function0 {
   final TaskDetailsScreenView view;

   public final void execute() {
      Function0 onTargetSingleClick = this.view.getOnTargetSingleClick();
      if(onTargetSingleClick != null) {
         onTargetSingleClick.invoke();
      }
   }

   TargetSingleClickAction(TaskDetailsScreenView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
