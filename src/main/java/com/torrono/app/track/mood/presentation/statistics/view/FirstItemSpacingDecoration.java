/*
 * Gives a RecyclerView's first adapter item a 4 dp top inset, converted to pixels with the view's
 * display metrics, and gives every other item no inset.
 */
package com.torrono.app.track.mood.presentation.statistics.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public FirstItemSpacingDecoration() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // only the first item gets a top offset
        if (parent.getChildAdapterPosition(view) == 0) {
            // Left, right and bottom stay 0; only the top edge is inset.
            outRect.set(0, ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics2(view)), 0, 0);
        } else {
            // Views without a valid adapter position, such as ones being removed, report
            // NO_POSITION (-1) and land here with no offset.
            outRect.set(0, 0, 0, 0);
        }
    }
}
