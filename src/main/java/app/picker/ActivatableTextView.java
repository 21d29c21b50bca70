/*
 * A text view with an active and an inactive look. setActive or toggle changes the text color and
 * animates the scale to 1.2 when active or back to 1.0 when inactive. The two colors are plain
 * fields read only when the state changes, so a new color shows on the next setActive or toggle
 * call. animatorSet holds the one scale animation in use.
 */
package app.picker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ui.extensions.ContextExtensionsKt;

import com.appsflyer.R;

public final class ActivatableTextView extends AppCompatTextView {
    private boolean active;
    private int activeColor;
    private int inactiveColor;
    /**
     * Holds the current or most recent scale animation. updateState ends it before starting the
     * next one. It starts as an empty set, so the first end call has an object to act on.
     */
    private AnimatorSet animatorSet;

    public ActivatableTextView(Context context) {
        super(context);
        this.animatorSet = new AnimatorSet();
        // The active color defaults to the theme's colorPrimary and the inactive color to a fixed
        // color resource.
        setActiveColor(ContextExtensionsKt.getThemeColor(getContext(), R.attr.colorPrimary));
        setInactiveColor(ContextCompat.getColor(getContext(), 2131100615));
        // The text starts in the inactive color, which matches the default active=false. No scale
        // animation runs at construction.
        setTextColor(getInactiveColor());
    }

    /**
     * Builds an X and Y scale animation that runs together from value to scale over 150 ms.
     * Overshoot tension 3 makes the text pass the target briefly before it settles.
     */
    private final AnimatorSet createScaleAnimator(float value, float scale) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", value, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", value, scale);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setInterpolator(new OvershootInterpolator(3.0f));
        animatorSet.setDuration(150);
        return animatorSet;
    }

    private final void updateState() {
        AnimatorSet scaleAnimator;
        // Ending the previous set jumps it to its final scale, so getScaleX below reads a settled
        // value. For example, after an activate animation it reads 1.2, and deactivating then
        // animates 1.2 to 1.0 with no second animation competing for scale.
        this.animatorSet.end();
        if (this.active) {
            setTextColor(getActiveColor());
            // Starts from the current scale. Activating a cell at rest at 1.0 animates 1.0 to 1.2.
            scaleAnimator = createScaleAnimator(getScaleX(), 1.2f);
        } else {
            setTextColor(getInactiveColor());
            scaleAnimator = createScaleAnimator(getScaleX(), 1.0f);
        }
        this.animatorSet = scaleAnimator;
        scaleAnimator.start();
    }

    public final int getActiveColor() {
        return this.activeColor;
    }

    public final int getInactiveColor() {
        return this.inactiveColor;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void toggle() {
        setActive(!this.active);
    }

    public final void setActive(boolean active) {
        this.active = active;
        // The animation reruns even when the value is unchanged. Setting true on an active view
        // animates 1.2 to 1.2.
        updateState();
    }

    /**
     * Only stores the color. The current text color stays as it is until the next state change.
     */
    public final void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public final void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
    }
}
