/*
 * Animates two tooltip layouts, TooltipBinding and CornerTooltipBinding, in and out, and fills in
 * their text. Each show and hide pair differs only in which binding's root it uses. animateCardIn
 * slides and fades the root up while the button pops in, and fadeOutAndHide slides the root down,
 * fades it, then sets it GONE. setContent and setMessage set the title, the body and a button
 * listener that invokes the given callback.
 */
package app.ui.animation;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding2.CornerTooltipBinding;
import app.viewbinding2.TooltipBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import nz.p_2;

public abstract class CardAnimations {

    public static void showContent(TooltipBinding binding) {
        p_2.g(binding, "<this>");
        MaterialCardView root = binding.getRoot();
        p_2.f(root, "getRoot(...)");
        Button button = binding.tooltipButton;
        p_2.f(button, "tooltipButton");
        animateCardIn(root, button);
    }

    public static void showMessage(CornerTooltipBinding binding) {
        p_2.g(binding, "<this>");
        ConstraintLayout root = binding.getRoot();
        p_2.f(root, "getRoot(...)");
        Button button = binding.tooltipButton;
        p_2.f(button, "tooltipButton");
        animateCardIn(root, button);
    }

    public static void hideContent(TooltipBinding binding) {
        p_2.g(binding, "<this>");
        MaterialCardView root = binding.getRoot();
        p_2.f(root, "getRoot(...)");
        fadeOutAndHide(root);
    }

    public static void hideMessage(CornerTooltipBinding binding) {
        p_2.g(binding, "<this>");
        ConstraintLayout root = binding.getRoot();
        p_2.f(root, "getRoot(...)");
        fadeOutAndHide(root);
    }

    private static void hideView(View root) {
        p_2.g(root, "$root");
        // 8 is View.GONE, so the hidden tooltip also gives up its layout space.
        root.setVisibility(8);
    }

    public static void setContent(TooltipBinding binding, CharSequence title, CharSequence body, kotlin.jvm.functions.Function0 onPositiveClick) {
        p_2.g(binding, "<this>");
        p_2.g(title, "title");
        p_2.g(body, "body");
        p_2.g(onPositiveClick, "onPositiveClick");
        binding.tooltipTitle.setText(title);
        binding.tooltipBody.setText(body);
        // Each call replaces the button's previous listener, so only the latest callback fires.
        binding.tooltipButton.setOnClickListener((v) -> onPositiveClick.invoke());
    }

    public static void setMessage(CornerTooltipBinding binding, CharSequence title, CharSequence body, kotlin.jvm.functions.Function0 onPositiveClick) {
        p_2.g(binding, "<this>");
        p_2.g(body, "body");
        p_2.g(onPositiveClick, "onPositiveClick");
        // Unlike in setContent, the title is optional here: a null title collapses the title view,
        // and a non-null one makes it visible again in case an earlier call hid it.
        if (title == null) {
            binding.tooltipTitle.setVisibility(8);
        } else {
            binding.tooltipTitle.setVisibility(0);
            binding.tooltipTitle.setText(title);
        }

        binding.tooltipBody.setText(body);
        binding.tooltipButton.setOnClickListener((v) -> onPositiveClick.invoke());
    }

    /**
     * The card starts 200 px below its place at full transparency and eases back over 300 ms; the
     * button grows from 80% to full size with a small overshoot and fades in, both after 50 ms.
     * Neither show method changes visibility, so a root left GONE by a hide must be made visible
     * again before it can be seen.
     */
    private static void animateCardIn(View card, View button) {
        card.setTranslationY(200.0F);
        card.setAlpha(0.0F);
        card.animate().setInterpolator(new LinearOutSlowInInterpolator()).alpha(1.0F).translationY(0.0F).setDuration(300L).start();
        button.setScaleX(0.8F);
        button.setScaleY(0.8F);
        button.animate().setInterpolator(new OvershootInterpolator(1.0F)).setStartDelay(50L).scaleX(1.0F).scaleY(1.0F).start();
        button.setAlpha(0.0F);
        button.animate().setStartDelay(50L).alpha(1.0F).start();
    }

    /**
     * The view fades to transparent while dropping 100 px over 200 ms; withEndAction runs only if
     * the animation ends normally, so a cancelled hide leaves the visibility unchanged.
     */
    private static void fadeOutAndHide(final View root) {
        root.animate().setInterpolator(new FastOutLinearInInterpolator()).alpha(0.0F).translationY(100.0F).setDuration(200L).withEndAction(() -> hideView(root)).start();
    }
}
