/*
 * Zero-argument callback that runs the view's clear-dates handler if the view has one at the
 * moment of the call, and otherwise does nothing.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearDatesClickAction extends Lambda implements Function0 {
   final TaskDetailsScreenView view;

   public final void execute() {
      Function0 onClearDatesClick = this.view.getOnClearDatesClick();
      if(onClearDatesClick != null) {
         onClearDatesClick.invoke();
      }
   }

   ClearDatesClickAction(TaskDetailsScreenView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
