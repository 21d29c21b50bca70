/*
 * Builds the outline of a rounded box with a triangular tab on its top edge. The box's top edge
 * sits bubbleBottom below y 0, and the tab's tip reaches y 0. The path starts at the tab's left
 * base, goes round the tab, then traces the top, right, bottom and left edges with a corner arc at
 * each corner. It closes back at the start.
 */
package paywall2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composecalls.Dp;
import composecalls.Shape;
import composecalls.Size;

import nz.Intrinsics;

public final class TrialTimelineShape extends Shape {
    @Override
    public Outline a(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.g(layoutDirection, "layoutDirection");
        Intrinsics.g(density, "density");
        // These two values pass through density.toPx. The 32 offsets below do not.
        float cornerRadius = composecalls.Density.v0(density, Dp.l(24));
        float bubbleBottom = composecalls.Density.v0(density, Dp.l(20));
        float halfWidth = Size.l(size) / 2;
        Path path = AndroidPath_androidKt.Path();
        path.reset();
        // The tab spans 32 units either side of halfWidth. Example: with Size.l(size) = 400,
        // halfWidth is 200, so the base runs from x 168 to x 232.
        float halfTail = halfWidth - 32.0f;
        path.moveTo(halfTail, bubbleBottom);
        // The tab's left edge is vertical: its tip lies directly above the left base point, at y
        // 0, and the right edge slopes down from there.
        path.lineTo(halfTail, 0.0f);
        path.lineTo(halfWidth + 32.0f, bubbleBottom);
        path.lineTo(Size.l(size) - cornerRadius, bubbleBottom);
        // Each arcTo draws a quarter of the oval inscribed in a rect cornerRadius wide. Because
        // forceMoveTo is false, a straight line first joins the arc's start. A start of -90 with a
        // sweep of 90 makes this the top-right corner.
        path.arcTo(new Rect(Size.l(size) - cornerRadius, bubbleBottom, Size.l(size), cornerRadius + bubbleBottom), -90.0f, 90.0f, false);
        path.lineTo(Size.l(size), Size.i(size) - cornerRadius);
        // Start 0, sweep 90: the bottom-right corner.
        path.arcTo(new Rect(Size.l(size) - cornerRadius, Size.i(size) - cornerRadius, Size.l(size), Size.i(size)), 0.0f, 90.0f, false);
        path.lineTo(cornerRadius, Size.i(size));
        // Start 90, sweep 90: the bottom-left corner.
        path.arcTo(new Rect(0.0f, Size.i(size) - cornerRadius, cornerRadius, Size.i(size)), 90.0f, 90.0f, false);
        path.lineTo(0.0f, cornerRadius + bubbleBottom);
        // Start 180, sweep 90: the top-left corner, ending where the top edge begins.
        path.arcTo(new Rect(0.0f, bubbleBottom, cornerRadius, cornerRadius + bubbleBottom), 180.0f, 90.0f, false);
        path.lineTo(halfTail, bubbleBottom);
        // close returns to the tab's left base, which the previous lineTo already reached.
        path.close();
        return new Outline.Generic(path);
    }
}
