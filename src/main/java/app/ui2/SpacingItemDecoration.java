/*
 * Gives every RecyclerView item the same 4 dp inset on all four sides, converting dp to pixels
 * with the item view's display metrics on each offset query.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import nz.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.g(outRect, "outRect");
        Intrinsics.g(view, "view");
        Intrinsics.g(parent, "parent");
        Intrinsics.g(state, "state");
        int iDpToPixelSize = ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics2(view));
        // Each neighbour adds its own inset, so the gap between two adjacent items is twice this,
        // 8 dp.
        outRect.set(iDpToPixelSize, iDpToPixelSize, iDpToPixelSize, iDpToPixelSize);
    }
}
