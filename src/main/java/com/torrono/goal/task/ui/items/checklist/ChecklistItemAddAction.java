/*
 * Zero-argument callback that runs the checklist item view's add handler. Unlike the screen-level
 * actions, it calls the handler directly with no null check.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChecklistItemAddAction extends Lambda implements Function0 {
   final ChecklistItemView view;

   public final void execute() {
      this.view.getOnAdd().invoke();
   }

   ChecklistItemAddAction(ChecklistItemView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
