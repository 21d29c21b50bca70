/*
 * Translates a move between two checklist rows, identified by hashed ids, into list positions and
 * asks the checklist view to move the item. Both positions come from the view's current item list
 * scanned in order, and the first matching item wins when hashes repeat.
 */
package com.torrono.goal.task.ui.items.checklist;

import java.util.Iterator;
import java.util.List;

import checklist.ChecklistItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChecklistMoveAction extends Lambda implements Function2 {
   final ChecklistView view;

   // v1 and v2 are item ids built from the hash of each item's id; -1 when not found
   public final void moveItem(Object v1, Object v2) {
      Intrinsics.checkNotNullParameter(v1, "v1");
      Intrinsics.checkNotNullParameter(v2, "v2");
      Iterator iterator = ChecklistView.getItemsOf(this.view).iterator();
      int position = 0;
      int fromIndex = 0;
      int toIndex;

      while(true) {
         boolean hasNext = iterator.hasNext();
         // Reset on each pass so toIndex starts at -1 before the second scan; it keeps that value
         // if v2 matches nothing.
         toIndex = -1;
         if(!hasNext) {
            // Reaching the end without a match means v1 was not found.
            fromIndex = -1;
            break;
         }

         long id = (long)((ChecklistItemModel)iterator.next()).getItemId().hashCode();
         // Only a Long can match; an id of any other type leaves the position at -1. Example:
         // hashes 10, 20, 30 with v1 = 20L give fromIndex 1.
         if(v1 instanceof Long && id == ((Number)v1).longValue()) {
            break;
         }

         ++fromIndex;
      }

      for(ChecklistItemModel item : (List<ChecklistItemModel>)ChecklistView.getItemsOf(this.view)) {
         long id = (long)item.getItemId().hashCode();
         // With the same hashes, v2 = 30L gives toIndex 2, so moveItemAt receives 1 and 2.
         if(v2 instanceof Long && id == ((Number)v2).longValue()) {
            toIndex = position;
            break;
         }

         ++position;
      }

      ChecklistView.moveItemAt(this.view, fromIndex, toIndex);
   }

   ChecklistMoveAction(ChecklistView view) {
      super(2);
      this.view = view;
   }

   @Override
   public Object invoke(Object v1, Object v2) {
      this.moveItem(v1, v2);
      return Unit.INSTANCE;
   }
}
