package app.ui.extensions;

import android.view.View;
import android.widget.FrameLayout;

import nz.Intrinsics;

public abstract class ViewGroupExtensionsKt2 {
    // Replaces all children with the given views, each filling the layout
    public static final void addFullSizeViews(FrameLayout frameLayout, View... views) {
        Intrinsics.g(frameLayout, "<this>");
        Intrinsics.g(views, "views");
        frameLayout.removeAllViews();
        for (View view : views) {
            // Each view gets fresh MATCH_PARENT params, replacing any it had. Views stack in
            // argument order, so the last one is on top.
            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            frameLayout.addView(view);
        }
    }
}
