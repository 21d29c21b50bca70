/*
 * Sets RecyclerView item spacing. A ResourcesSpotlightSliderView gets zero offsets, and every
 * other item view gets equal offsets on all four sides from dpToPixelSize with 4 and the view's
 * display metrics.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrono.app.content.view.ResourcesSpotlightSliderView;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SpotlightSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The spotlight slider gets no spacing around it.
        if (view instanceof ResourcesSpotlightSliderView) {
            // Any subclass of the slider view also passes the instanceof check, so it gets zero
            // spacing too.
            outRect.set(0, 0, 0, 0);
        } else {
            // Every side uses the same value, and offsets of adjacent items add up, so two
            // neighbouring items sit twice that amount apart.
            outRect.set(
                ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)),
                ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)),
                ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)),
                ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(view)));
        }
    }
}
