/*
 * Zero-argument callback that only runs the view's background-tap routine; unlike the close
 * action, it calls no further handler afterwards.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetScreenAction extends Lambda implements Function0 {
   final TaskDetailsScreenView view;

   public final void execute() {
      TaskDetailsScreenView.onBackgroundTap(this.view);
   }

   ResetScreenAction(TaskDetailsScreenView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
