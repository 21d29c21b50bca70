/*
 * Gives every RecyclerView item the same spacing on all four sides. The size is the pixel value
 * dpToPixelSize returns for 4 with the item view's display metrics.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The same call is repeated with identical arguments for left, top, right and bottom, so
        // all four sides always match; change all four together to keep the spacing even.
        outRect.set(
            ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)),
            ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)),
            ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)),
            ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)));
    }
}
