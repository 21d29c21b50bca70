/*
 * Sets a RectF to a view's content area in the view's own coordinates: width 100 and height 50
 * with 8 px padding on every side give (8, 8, 92, 42).
 */
package app.ui.extensions;

import android.graphics.RectF;
import android.view.View;

import nz.Intrinsics;

public abstract class RectFExtensionsKt {
    public static final void setPaddedBounds(RectF rectF, View view) {
        Intrinsics.g(rectF, "<this>");
        Intrinsics.g(view, "view");
        rectF.set((float) view.getPaddingLeft(), (float) view.getPaddingTop(), ((float) view.getWidth()) - ((float) view.getPaddingRight()), ((float) view.getHeight()) - ((float) view.getPaddingBottom()));
    }
}
