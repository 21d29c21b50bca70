/*
 * Linear layout manager whose smooth scrolls move at a fixed pace and stop with the target item
 * centered in the list, by giving each request to a custom smooth scroller.
 */
package com.torrono.app.content.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import nz.Intrinsics;

final class ContentLinearLayoutManager extends LinearLayoutManager {
    public ContentLinearLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
        Intrinsics.g(context, "context");
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(state, "state");
        Context context = recyclerView.getContext();
        Intrinsics.f(context, "getContext(...)");
        // A fresh scroller is built for each request, because each one carries that request's
        // target position.
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(context);
        centerSmoothScroller.setTargetPosition(i);
        startSmoothScroll(centerSmoothScroller);
    }

    private static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
            Intrinsics.g(context, "context");
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            Intrinsics.g(displayMetrics, "displayMetrics");
            // A fixed 0.5 ms per pixel regardless of screen density, so a 1000-pixel scroll takes
            // about 500 ms.
            return 0.5f;
        }

        // Distance that puts the center of the view on the center of the box.
        @Override
        public int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
            // Example: a box from 0 to 1000 has center 500 and a view from 100 to 300 has center
            // 200, so the result is 300. Halving uses integer division and rounds toward zero.
            int i6 = ((i4 - i3) / 2) + i3;
            return i6 - (((i2 - i) / 2) + i);
        }
    }
}
