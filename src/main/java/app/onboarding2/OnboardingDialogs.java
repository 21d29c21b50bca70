/*
 * Builds, shows and returns the day-planner onboarding dialog. A themed content view is bound to a
 * title and four slides, three animated slides followed by a blank one, and wrapped in a
 * MaterialDialog. A page listener on the content view dismisses the dialog when the user swipes
 * onto the blank slide. The caller therefore gets back a dialog that is already visible.
 */
package app.onboarding2;

import android.app.Dialog;
import android.content.Context;

import app.ui.extensions.ContextExtensionsKt;

import app.ui2.OnboardingDialogModel;

import com.torrono.design.OnboardingContentDialogView;
import com.torrono.design.OnboardingSlide;

import az.s_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlin.Unit;

public abstract class OnboardingDialogs {
   public static final Dialog createOnboardingDialog(Context context) {
      Intrinsics.g(context, "context");
      OnboardingContentDialogView view = new OnboardingContentDialogView(context);
      view.setBackgroundColor(ContextExtensionsKt.getThemeColor(context, 2130968857));
      String title = context.getResources().getString(2131952998);
      Intrinsics.f(title, "getString(...)");
      // BlankSlide stays last because reaching it dismisses the dialog. Any slide placed after it
      // would sit behind the page that closes it.
      List slides = s_2.o(new OnboardingSlide[]{new OnboardingSlide.Slide("day_planner_onboarding_new_task.json", 2131952995), new OnboardingSlide.Slide("day_planner_onboarding_dnd_task.json", 2131952996), new OnboardingSlide.Slide("day_planner_onboarding_swipe_task.json", 2131952997), OnboardingSlide.BlankSlide.INSTANCE});
      view.bind(new OnboardingDialogModel(title, slides));
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      DialogCustomViewExtKt.customView(dialog, null, view, false, false, false, false);
      // The dialog is shown before the page listener is attached. The listener captures this same
      // instance, and it is also the one returned.
      dialog.show();
      final class SlidePageListener extends Lambda implements Function1 {
         SlidePageListener() {
            super(1);
         }

         public final void handle(OnboardingSlide it) {
            Intrinsics.g(it, "it");
            // The trailing blank slide closes the dialog.
            if (Intrinsics.areEqual(it, OnboardingSlide.BlankSlide.INSTANCE)) {
               dialog.dismiss();
            }

         }

         @Override
         public Object invoke(Object value) {
            this.handle((OnboardingSlide)value);
            return Unit.INSTANCE;
         }
      }

      view.setOnSwipeToPage(new SlidePageListener());
      return dialog;
   }
}
