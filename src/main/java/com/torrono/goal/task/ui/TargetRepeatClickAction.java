/*
 * Zero-argument callback that invokes the view's target-repeat click handler if it is set when
 * called; with no handler the call does nothing and still returns Unit.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TargetRepeatClickAction extends Lambda implements Function0 {
   final TaskDetailsScreenView view;

   public final void execute() {
      Function0 onTargetRepeatClick = this.view.getOnTargetRepeatClick();
      if(onTargetRepeatClick != null) {
         onTargetRepeatClick.invoke();
      }
   }

   TargetRepeatClickAction(TaskDetailsScreenView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
