/*
 * Builds the task details onboarding view: a full-size OnboardingDialog bound to a title and three
 * slides, each pairing a JSON asset with a text resource, followed by a blank slide. Both exits,
 * swiping onto the blank slide or tapping the background, call the same onDismiss callback, so the
 * caller closes the view in one place.
 */
package app.ui.dialogs;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui2.OnboardingDialog;
import app.ui2.OnboardingDialogModel;

import az.CollectionsKt;

import com.torrono.design.OnboardingSlide;
import com.torrono.goal.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import nz.Intrinsics;

import kotlin.Unit;

public abstract class TaskOnboardingViews {
    public static final OnboardingDialog createOnboardingView(Context context, Function0<Unit> onDismiss) {
        Intrinsics.g(context, "context");
        Intrinsics.g(onDismiss, "onDismiss");
        OnboardingDialog onboardingDialog = new OnboardingDialog(context);
        // -1 fills the parent in both directions.
        onboardingDialog.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Swiping to the blank last slide closes the onboarding
        onboardingDialog.setOnSwipeToPage(it -> {
            Intrinsics.g(it, "it");
            // The page is compared with the single BlankSlide instance, so swipes to any of the
            // text slides do nothing.
            if (Intrinsics.b(it, OnboardingSlide.BlankSlide.INSTANCE)) {
                onDismiss.invoke();
            }
            return Unit.INSTANCE;
        });
        onboardingDialog.setOnBackgroundClick(() -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
        });
        String string = context.getResources().getString(R.string.task_details_onboarding_dialog_title);
        Intrinsics.f(string, "getString(...)");
        // Order matters: BlankSlide must stay last so that swiping past the final text slide
        // reaches it and triggers the dismissal above.
        List<OnboardingSlide> slides = CollectionsKt.o(new OnboardingSlide.Slide("task_onboarding_date.json", R.string.task_details_onboarding_dialog_dates_text), new OnboardingSlide.Slide("task_onboarding_alnotec.json", R.string.task_details_onboarding_dialog_dayplan_text), new OnboardingSlide.Slide("task_onboarding_reminders.json", R.string.task_details_onboarding_dialog_reminders_text), OnboardingSlide.BlankSlide.INSTANCE);
        onboardingDialog.bindModel(new OnboardingDialogModel(string, slides));
        return onboardingDialog;
    }
}
