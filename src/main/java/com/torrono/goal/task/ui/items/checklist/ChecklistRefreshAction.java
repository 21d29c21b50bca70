/*
 * Zero-argument callback that passes the checklist view to its static appendEmptyItemFromStatic
 * helper on every call, with no argument of its own to forward.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChecklistRefreshAction extends Lambda implements Function0 {
   final ChecklistView view;

   public final void execute() {
      ChecklistView.appendEmptyItemFromStatic(this.view);
   }

   ChecklistRefreshAction(ChecklistView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
