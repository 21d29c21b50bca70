/*
 * Zero-argument callback that fetches the editable child view's remove handler when called and
 * runs it directly; there is no null check before the call.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EditableChildRemoveAction extends Lambda implements Function0 {
   final ChecklistEditableChildView view;

   public final void execute() {
      this.view.getOnRemove().invoke();
   }

   EditableChildRemoveAction(ChecklistEditableChildView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
