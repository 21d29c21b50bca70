/*
 * Forwards a Weekday from a one-argument callback to the view's current AlnoTec day-toggle
 * handler. The handler is read from the view on every call, so replacing it later takes effect
 * without rebuilding this action, and a null handler makes the call do nothing.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.time.Weekday;

final class AlnoTecDayToggleAction extends Lambda implements Function1 {
   final TaskDetailsScreenView view;

   public final void alnoTecDayToggled(Weekday it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Function1 onAlnoTecDayToggle = this.view.getOnAlnoTecDayToggle();
      if(onAlnoTecDayToggle != null) {
         onAlnoTecDayToggle.invoke(it);
      }
   }

   AlnoTecDayToggleAction(TaskDetailsScreenView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object day) {
      this.alnoTecDayToggled((Weekday)day);
      return Unit.INSTANCE;
   }
}
