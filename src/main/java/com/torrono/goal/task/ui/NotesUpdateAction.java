/*
 * Hands note text to the view's notes-update handler when one is present. The typed invoke(String)
 * overload does the work; the bridging invoke(Object) casts and delegates to it, so a non-String
 * argument fails at the cast and null text is rejected.
 */
package com.torrono.goal.task.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotesUpdateAction extends Lambda implements Function1 {
   final TaskDetailsScreenView view;

   public final void invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Function1 onNotesUpdate = this.view.getOnNotesUpdate();
      if(onNotesUpdate != null) {
         onNotesUpdate.invoke(it);
      }
   }

   NotesUpdateAction(TaskDetailsScreenView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object notes) {
      this.invoke((String)notes);
      return Unit.INSTANCE;
   }
}
