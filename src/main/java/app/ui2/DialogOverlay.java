/*
 * Full-screen modal base view: a translucent, clickable layer that hosts a card, which subclasses
 * fill through inflateContent. The constructor inflates the shared dialog layout and starts the
 * view invisible. show and hide animate the layer's alpha together with the card's position, scale
 * and opacity, and taps on the layer go to an optional callback. hide keeps the layer visible
 * until its fade ends and only then makes it INVISIBLE.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import app.ui.extensions.DimensionExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import com.torrono.design.R;
import com.torrono.design.R$id;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DialogOverlay extends RelativeLayout {

    /**
     * The container found in the base layout. inflateContent attaches subclass layouts here, which
     * is why the constructor looks it up right after inflating.
     */
    private final ViewGroup cardView;

    private @Nullable Function0 onBackgroundClick;

    /**
     * Written by show, hide and setVisible. The view's actual visibility is changed separately and
     * is not driven by this flag.
     */
    private boolean visible;

    public DialogOverlay(@NotNull Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(getContext(), R.layout.view_dialog_base, this);
        View card = this.findViewById(R$id.cardView);
        Intrinsics.checkNotNullExpressionValue(card, "findViewById(...)");
        this.cardView = (ViewGroup)card;
        this.setVisibility(View.INVISIBLE);
        // The 24dp elevation is converted to pixels with this view's display metrics, so the
        // overlay draws above siblings with lower elevation.
        ViewCompat.setElevation(this, DimensionExtensionsKt.dpToPixels(24.0F, ViewUtilsKt.getDisplayMetrics(this)));
        // Translucent black scrim behind the card
        this.setBackgroundColor(Color.argb(128, 0, 0, 0));
        // Being clickable makes the layer consume the taps that reach it, so views beneath it do
        // not receive them.
        this.setClickable(true);
        this.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dispatchBackgroundClick(DialogOverlay.this, view);
            }
        });
    }

    private static final void dispatchBackgroundClick(DialogOverlay overlay, View view) {
        Intrinsics.checkNotNullParameter(overlay, "this$0");
        // A null callback means a background tap is consumed and nothing else happens.
        Function0 listener = overlay.onBackgroundClick;
        if (listener != null) {
            listener.invoke();
        }
    }

    private final void animateIn(View view) {
        // Starting pose: 32dp below, 80% size and transparent. The animation brings the card back
        // to its resting place with the default duration, slowing down near the end.
        view.setTranslationY(DimensionExtensionsKt.dpToPixels(32.0F, ViewUtilsKt.getDisplayMetrics(view)));
        view.setScaleX(0.8F);
        view.setScaleY(0.8F);
        view.setAlpha(0.0F);
        view.animate().setInterpolator(new DecelerateInterpolator()).translationY(0.0F).scaleX(1.0F).scaleY(1.0F).alpha(1.0F);
    }

    private final void animateOut(View view) {
        view.setTranslationY(0.0F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        view.setAlpha(1.0F);
        // The exit runs for 150 ms, accelerating, fading out and moving down by 64 pixels, a value
        // not converted from dp.
        view.animate().setInterpolator(new AccelerateInterpolator()).setDuration(150L).alpha(0.0F).translationY(64.0F);
    }

    private static final void hideOnEnd(DialogOverlay overlay) {
        Intrinsics.checkNotNullParameter(overlay, "this$0");
        overlay.setVisibility(View.INVISIBLE);
    }

    public final void hide() {
        // Resetting alpha to 1 first makes the fade start from fully opaque, even if a show
        // animation was still running.
        this.setAlpha(1.0F);
        ViewPropertyAnimator animator = this.animate().alpha(0.0F);
        animator.withEndAction(new Runnable() {
            public void run() {
                hideOnEnd(DialogOverlay.this);
            }
        });
        View card = this.cardView;
        this.animateOut(card);
        this.visible = false;
    }

    @Nullable
    public final Function0 getOnBackgroundClick() {
        return this.onBackgroundClick;
    }

    @NotNull
    protected final View inflateContent(int layoutRes) {
        // View.inflate with a parent attaches the layout to the card and returns the card itself,
        // not the new layout's top view.
        View content = View.inflate(this.getContext(), layoutRes, this.cardView);
        Intrinsics.checkNotNullExpressionValue(content, "inflate(...)");
        return content;
    }

    public final void show() {
        // Alpha is set to 0 before the view becomes visible, so the overlay never appears at full
        // opacity before fading in.
        this.setAlpha(0.0F);
        this.setVisibility(View.VISIBLE);
        this.animate().alpha(1.0F);
        View card = this.cardView;
        this.animateIn(card);
        this.visible = true;
    }

    public final void setOnBackgroundClick(@Nullable Function0 onBackgroundClick) {
        this.onBackgroundClick = onBackgroundClick;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
