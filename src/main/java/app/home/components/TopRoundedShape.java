/*
 * Builds a closed Path that Compose wraps as a generic outline. Let w be Size.l(size) and h be
 * Size.i(size). The path starts at the top-left and runs across the top at y 64, through the
 * central bump, down the right side, along the bottom and back up the left. Each corner is a
 * quarter arc drawn in a 64-wide box, giving a 32 radius.
 */
package app.home.components;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composecalls.Shape;
import composecalls.Size;

import nz.p_2;

// Outline whose top edge sits 64px down with a curved bump near the horizontal center; all corners are rounded.
public final class TopRoundedShape extends Shape {
    public TopRoundedShape() {
    }

    @Override
    public Outline a(long size, LayoutDirection layoutDirection, Density density) {
        p_2.g(layoutDirection, "layoutDirection");
        p_2.g(density, "density");
        Path path = AndroidPath_androidKt.Path();
        path.reset();
        float cornerDiameter = 2 * 32.0f;
        path.moveTo(cornerDiameter, 64.0f);
        path.lineTo(Size.l(size) / 2 - 128.0f / 2, 64.0f);
        // For w 400 these two arcs go from (168, 64) up to (200, 32) and back down to (232, 64),
        // so the bump peaks 32 above the top edge.
        path.arcTo(new Rect(Size.l(size) / 2 - 128.0f / 2, 0.0f, Size.l(size) / 2, 64.0f), 90.0f, -90.0f, false);
        path.arcTo(new Rect(Size.l(size) / 2, 0.0f, Size.l(size) / 2 + 128.0f / 2, 64.0f), 180.0f, -90.0f, false);
        path.lineTo(Size.l(size) - 32.0f, 64.0f);
        path.arcTo(new Rect(Size.l(size) - cornerDiameter, 64.0f, Size.l(size), cornerDiameter + 64.0f), -90.0f, 90.0f, false);
        path.arcTo(new Rect(Size.l(size) - cornerDiameter, Size.i(size) - cornerDiameter, Size.l(size), Size.i(size)), 0.0f, 90.0f, false);
        path.arcTo(new Rect(0.0f, Size.i(size) - cornerDiameter, cornerDiameter, Size.i(size)), 90.0f, 90.0f, false);
        path.arcTo(new Rect(0.0f, 64.0f, cornerDiameter, cornerDiameter + 64.0f), 180.0f, 90.0f, false);
        path.close();
        return new Outline.Generic(path);
    }
}
