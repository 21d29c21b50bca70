/*
 * Calls the checklist item view's remove handler each time it is invoked, fetching it from the
 * view at call time and invoking it directly without a null check.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChecklistItemRemoveAction extends Lambda implements Function0 {
   final ChecklistItemView view;

   public final void execute() {
      this.view.getOnRemove().invoke();
   }

   ChecklistItemRemoveAction(ChecklistItemView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
