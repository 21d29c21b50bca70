/*
 * One-argument callback that reacts to a LocalDate by running the view's end-date click handler,
 * if one is set.
 */
package com.torrono.goal.task.ui;

import org.joda.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EndDateClickAction extends Lambda implements Function1 {
   final TaskDetailsScreenView view;

   public final void endDateSelected(LocalDate date) {
      // The date itself is not forwarded: the handler takes no arguments, so a null date is
      // accepted and does not change what runs.
      Function0 onEndDateClick = this.view.getOnEndDateClick();
      if(onEndDateClick != null) {
         onEndDateClick.invoke();
      }
   }

   EndDateClickAction(TaskDetailsScreenView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object date) {
      this.endDateSelected((LocalDate)date);
      return Unit.INSTANCE;
   }
}
