/*
 * Stateless two-argument callback shared through INSTANCE that discards both arguments; it only
 * requires the first to be non-null and the second to unbox as a Boolean.
 */
package com.torrono.goal.task.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreTwoArgsAction extends Lambda implements Function2 {
   public static final IgnoreTwoArgsAction INSTANCE = new IgnoreTwoArgsAction();

   public final void accept(Object first, boolean second) {
      Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
   }

   IgnoreTwoArgsAction() {
      super(2);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // A null or non-Boolean second argument fails here, before accept is reached.
      this.accept(first, ((Boolean)second).booleanValue());
      return Unit.INSTANCE;
   }
}
