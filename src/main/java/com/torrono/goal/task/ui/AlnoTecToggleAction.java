/*
 * Relays a checked state to the view's AlnoTec toggle handler, which is fetched afresh on each
 * call and skipped when unset.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlnoTecToggleAction extends Lambda implements Function1 {
   final TaskDetailsScreenView view;

   public final void alnoTecToggled(boolean isChecked) {
      Function1 it = this.view.getOnAlnoTecToggle();
      if(it != null) {
         it.invoke(Boolean.valueOf(isChecked));
      }
   }

   AlnoTecToggleAction(TaskDetailsScreenView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object isChecked) {
      // The Boolean is unboxed and boxed again before reaching the handler, so a null argument
      // fails here.
      this.alnoTecToggled(((Boolean)isChecked).booleanValue());
      return Unit.INSTANCE;
   }
}
