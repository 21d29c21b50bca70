/*
 * Screen implementation that MelreRioSheet.show() gives its presenter as the controller, so
 * presenter updates reach the open sheet. showItems and showDetail pass a task or day plan
 * straight to the PlanYourDayView. refresh opens the onboarding slide dialog, and when that dialog
 * is dismissed it calls onPopupShown on the sheet's presenter. load does nothing.
 */
package app.onboarding2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import app.planner.model.UserDayPlan;

import app.torridex.Screen;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.torrono.app.goal.melrerio.presentation.view.PlanYourDayView;

import nz.Intrinsics;

import todo.TodoTask;

public final class MelreRioPresenterView implements Screen {
   final PlanYourDayView view;
   final Activity activity;
   final MelreRioSheet sheet;
   final BottomSheetDialog dialog;

   MelreRioPresenterView(PlanYourDayView view, Activity activity, MelreRioSheet sheet, BottomSheetDialog dialog) {
      this.view = view;
      this.activity = activity;
      this.sheet = sheet;
      this.dialog = dialog;
   }

   private static final void onSheetDismiss(MelreRioSheet this$0, DialogInterface dialogInterface) {
      Intrinsics.g(this$0, "this$0");
      MelreRioSheet.getPresenter(this$0).onPopupShown();
   }

   @Override
   public void load() {
   }

   @Override
   public void refresh() {
      // createOnboardingDialog shows the dialog before it returns, so the dismiss listener is
      // attached to a dialog that is already visible. This local also shadows the dialog field.
      Dialog dialog = OnboardingDialogs.createOnboardingDialog(this.activity);
      DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
         public final void onDismiss(DialogInterface dialog) {
            onSheetDismiss(sheet, dialog);
         }
      };
      dialog.setOnDismissListener(dismissListener);
   }

   @Override
   public void showItems(TodoTask task) {
      Intrinsics.g(task, "task");
      this.view.planTask(task);
   }

   @Override
   public void showDetail(UserDayPlan dayPlan) {
      Intrinsics.g(dayPlan, "dayPlan");
      this.view.setDayPlan(dayPlan);
   }
}
