/*
 * Closing callback that first runs the view's background-tap routine and then the close-screen
 * handler, if one is set.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseScreenAction extends Lambda implements Function0 {
   final TaskDetailsScreenView view;

   public final void execute() {
      // Runs before the null check, so this step happens even when no close handler is set.
      TaskDetailsScreenView.onBackgroundTap(this.view);
      Function0 it = this.view.getOnCloseScreen();
      if(it != null) {
         it.invoke();
      }
   }

   CloseScreenAction(TaskDetailsScreenView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
