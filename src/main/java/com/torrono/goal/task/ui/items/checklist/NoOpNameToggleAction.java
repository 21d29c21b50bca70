/*
 * Two-argument callback shared through INSTANCE that discards a String and a flag. Invoke casts
 * and unboxes both first, so a non-String, a null String or a null flag still fails.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpNameToggleAction extends Lambda implements Function2 {
   public static final NoOpNameToggleAction INSTANCE = new NoOpNameToggleAction();

   public final void ignoreNameFlag(String name, boolean flag) {
      Intrinsics.checkNotNullParameter(name, "<anonymous parameter 0>");
   }

   NoOpNameToggleAction() {
      super(2);
   }

   @Override
   public Object invoke(Object name, Object flag) {
      this.ignoreNameFlag((String)name, ((Boolean)flag).booleanValue());
      return Unit.INSTANCE;
   }
}
