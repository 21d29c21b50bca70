package paywall2;

import h2.Density;
import h2.Dp;
import h2.LayoutDirection;

import nz.Intrinsics;

import y0.Rect;
import y0.Size;

import z0.AndroidPath_androidKt;
import z0.Outline;
import z0.Path;
import z0.Shape;

/**
 * Rounded box with a tail rising from its top edge. Every body point has y ≥ bubbleBottom, so the
 * band from 0 to bubbleBottom holds only the tail.
 */
public final class TrialTimelineShape implements Shape {
    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.g(layoutDirection, "layoutDirection");
        Intrinsics.g(density, "density");
        // These two values pass through density.v0. The 32 offsets below do not.
        float cornerRadius = density.v0(Dp.l(24));
        float bubbleBottom = density.v0(Dp.l(20));
        float halfWidth = Size.l(size) / 2;
        Path path = AndroidPath_androidKt.a();
        path.reset();
        // The tail base spans halfWidth − 32 to halfWidth + 32, with its tip above the left end.
        // For Size.l(size) = 300 that gives 118 to 182. Below 64, halfTail goes negative.
        float halfTail = halfWidth - 32.0f;
        path.j(halfTail, bubbleBottom);
        path.r(halfTail, 0.0f);
        path.r(halfWidth + 32.0f, bubbleBottom);
        path.r(Size.l(size) - cornerRadius, bubbleBottom);
        path.q(new Rect(Size.l(size) - cornerRadius, bubbleBottom, Size.l(size), cornerRadius + bubbleBottom), -90.0f, 90.0f, false);
        path.r(Size.l(size), Size.i(size) - cornerRadius);
        path.q(new Rect(Size.l(size) - cornerRadius, Size.i(size) - cornerRadius, Size.l(size), Size.i(size)), 0.0f, 90.0f, false);
        path.r(cornerRadius, Size.i(size));
        path.q(new Rect(0.0f, Size.i(size) - cornerRadius, cornerRadius, Size.i(size)), 90.0f, 90.0f, false);
        path.r(0.0f, cornerRadius + bubbleBottom);
        path.q(new Rect(0.0f, bubbleBottom, cornerRadius, cornerRadius + bubbleBottom), 180.0f, 90.0f, false);
        path.r(halfTail, bubbleBottom);
        path.close();
        return new Outline.Generic(path);
    }
}
