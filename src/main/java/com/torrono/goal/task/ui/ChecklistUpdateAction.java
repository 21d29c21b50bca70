/*
 * Passes a checklist to the view's checklist-update handler when one is set. The list is checked
 * for null and handed over as the same reference, and the handler is looked up on every call
 * rather than captured at construction.
 */
package com.torrono.goal.task.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChecklistUpdateAction extends Lambda implements Function1 {
   final TaskDetailsScreenView view;

   public final void checklistUpdated(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Function1 onChecklistUpdate = this.view.getOnChecklistUpdate();
      if(onChecklistUpdate != null) {
         onChecklistUpdate.invoke(it);
      }
   }

   ChecklistUpdateAction(TaskDetailsScreenView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object items) {
      this.checklistUpdated((List)items);
      return Unit.INSTANCE;
   }
}
