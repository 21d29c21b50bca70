/*
 * Shared, stateless one-argument callback that accepts a ListItem and does nothing with it beyond
 * rejecting null; invoke casts its argument to ListItem and returns Unit.
 */
package com.torrono.goal.task.popup;

import app.goal5.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConsumeItemAction extends Lambda implements Function1 {
   public static final ConsumeItemAction INSTANCE = new ConsumeItemAction();

   public final void accept(ListItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   ConsumeItemAction() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      // A non-ListItem argument fails this cast before accept runs.
      this.accept((ListItem)item);
      return Unit.INSTANCE;
   }
}
