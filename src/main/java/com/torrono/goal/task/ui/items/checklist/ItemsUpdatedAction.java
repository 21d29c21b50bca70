/*
 * Receives a RecyclerView.e0_2 and reports the checklist view's current items to its items-updated
 * handler. The argument is only checked for null and otherwise ignored; the items are read from
 * the view at call time, not taken from the argument.
 */
package com.torrono.goal.task.ui.items.checklist;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemsUpdatedAction extends Lambda implements Function1 {
   final ChecklistView view;

   public final void notifyItemsUpdated(RecyclerView.e0_2 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.view.getOnItemsUpdated().invoke(ChecklistView.getItemsOf(this.view));
   }

   ItemsUpdatedAction(ChecklistView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object holder) {
      this.notifyItemsUpdated((RecyclerView.e0_2)holder);
      return Unit.INSTANCE;
   }
}
