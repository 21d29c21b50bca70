/*
 * ViewGroup that places each child as one slice of a wheel. Each child is measured to span from
 * the wheel center toward the top padding, less a spacing gap, and is positioned directly above
 * the center. It is then rotated about a pivot at the center. viewSpacing widens the empty hub
 * between the center and the slices and is read on every layout pass.
 */
package app.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import az.CollectionsKt;

import nz.Intrinsics;

public abstract class WheelLayout extends ViewGroup {
    /**
     * Gap in pixels between each child's bottom edge and the wheel center; it defaults to 0 and
     * takes effect on the next layout pass.
     */
    private float viewSpacing;

    public WheelLayout(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.g(context, "context");
        Intrinsics.g(attributeSet, "attributes");
    }

    public final float getViewSpacing() {
        return this.viewSpacing;
    }

    // Lays the children out as equal slices rotated around the center.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int measuredWidth = getMeasuredWidth() - getPaddingRight();
        int measuredHeight = getMeasuredHeight() - getPaddingBottom();
        // With 4 children each slice spans 90 degrees. With zero children the angle is infinite,
        // but the loop below never runs.
        float sliceAngle = 360.0f / ((float) getChildCount());
        int index = 0;
        for (Object next : ViewGroupKt.children(this)) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.w();
            }
            View view = (View) next;
            // Rotates each child to the middle of its slice: with 4 children, index 0 gets 45,
            // index 1 gets 135 and index 3 gets 315 degrees.
            view.setRotation((((float) index) * sliceAngle) + (sliceAngle / 2.0f));
            // Width is AT_MOST (Integer.MIN_VALUE) the padded width, and height is EXACTLY
            // (1073741824) half the padded height minus viewSpacing; a padded height of 400 with
            // spacing 20 gives 180.
            view.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec((measuredHeight - paddingTop) / 2 - (int) this.viewSpacing, 1073741824));
            // The pivot is set after measuring because it depends on the measured size. It sits at
            // the horizontal middle, viewSpacing below the bottom edge, which is the wheel center
            // once laid out, so rotation swings the child around the center.
            view.setPivotX(((float) view.getMeasuredWidth()) / 2.0f);
            view.setPivotY(((float) view.getMeasuredHeight()) + this.viewSpacing);
            // Centers the child horizontally with its bottom edge viewSpacing above the center;
            // every child gets the same rectangle and differs only by rotation.
            view.layout(ViewKt.halfWidth(this) - (view.getMeasuredWidth() / 2), (int) (ViewKt.halfHeight(this) - view.getMeasuredHeight() - this.viewSpacing), ViewKt.halfWidth(this) + (view.getMeasuredWidth() / 2), (int) (((float) ViewKt.halfHeight(this)) - this.viewSpacing));
            index = nextIndex;
        }
    }

    public final void setViewSpacing(float viewSpacing) {
        this.viewSpacing = viewSpacing;
    }
}
