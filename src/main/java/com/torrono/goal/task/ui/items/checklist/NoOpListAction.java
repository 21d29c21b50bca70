/*
 * Singleton one-argument callback that accepts a List and discards it; the only work is the cast
 * and the null check, which throw on a non-List or null argument.
 */
package com.torrono.goal.task.ui.items.checklist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpListAction extends Lambda implements Function1 {
   public static final NoOpListAction INSTANCE = new NoOpListAction();

   public final void ignoreList(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   NoOpListAction() {
      super(1);
   }

   @Override
   public Object invoke(Object items) {
      this.ignoreList((List)items);
      return Unit.INSTANCE;
   }
}
