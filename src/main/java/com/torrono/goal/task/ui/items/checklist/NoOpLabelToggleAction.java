/*
 * Shared two-argument callback that ignores a String and a Boolean. It still checks that the
 * String is non-null and that the second argument unboxes, so bad input throws even though nothing
 * is done with it.
 */
package com.torrono.goal.task.ui.items.checklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpLabelToggleAction extends Lambda implements Function2 {
   public static final NoOpLabelToggleAction INSTANCE = new NoOpLabelToggleAction();

   public final void ignoreLabelFlag(String label, boolean flag) {
      Intrinsics.checkNotNullParameter(label, "<anonymous parameter 0>");
   }

   NoOpLabelToggleAction() {
      super(2);
   }

   @Override
   public Object invoke(Object label, Object flag) {
      this.ignoreLabelFlag((String)label, ((Boolean)flag).booleanValue());
      return Unit.INSTANCE;
   }
}
