/*
 * Forwards a menu item id to the view's menu-item handler when one is set, reading the handler
 * fresh on each call.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MenuItemClickAction extends Lambda implements Function1 {
   final TaskDetailsScreenView view;

   public final void menuItemClicked(int itemId) {
      Function1 it = this.view.getOnMenuItemClick();
      if(it != null) {
         it.invoke(Integer.valueOf(itemId));
      }
   }

   MenuItemClickAction(TaskDetailsScreenView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object itemId) {
      // Any Number is accepted and truncated to int, so a Long id is narrowed before being boxed
      // again as Integer.
      this.menuItemClicked(((Number)itemId).intValue());
      return Unit.INSTANCE;
   }
}
