/*
 * Plays the entrance animation of a task popup: the details card pops in while the menu card
 * slides up. Each helper first puts the view into its start state and then animates it back to its
 * resting values, so a replay on a view that is already shown starts from the same point.
 */
package app.animation;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.torrono.goal.task.popup.TaskPopupView;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationsKt {
    public static final void animatePopup(TaskPopupView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        MaterialCardView materialCardView = view.getBinding$app().detailsCard;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "taskPopupDetails");
        popIn(materialCardView);
        MaterialCardView materialCardView2 = view.getBinding$app().menuCard;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "taskPopupMenu");
        slideUp(materialCardView2);
    }

    public static final void popIn(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.setAlpha(0.0f);
        view.setTranslationY(100.0f);
        // animatePopup starts both animations together, so the menu's 400 ms slide outlasts this
        // 150 ms pop.
        view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).translationY(0.0f).setDuration(150).start();
    }

    public static final void slideUp(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTranslationY(50.0f);
        view.setAlpha(0.0f);
        view.animate().translationY(0.0f).alpha(1.0f).setDuration(400).start();
    }
}
