/*
 * Runs the view's start-date click handler, when one is set, in response to a LocalDate passed
 * through the one-argument invoke.
 */
package com.torrono.goal.task.ui;

import org.joda.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartDateClickAction extends Lambda implements Function1 {
   final TaskDetailsScreenView view;

   public final void startDateSelected(LocalDate date) {
      // Only the click is signalled; the date is dropped because the handler is a Function0, so
      // any date value, including null, triggers the same call.
      Function0 onStartDateClick = this.view.getOnStartDateClick();
      if(onStartDateClick != null) {
         onStartDateClick.invoke();
      }
   }

   StartDateClickAction(TaskDetailsScreenView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object date) {
      this.startDateSelected((LocalDate)date);
      return Unit.INSTANCE;
   }
}
