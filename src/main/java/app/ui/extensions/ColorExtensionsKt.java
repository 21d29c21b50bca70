/*
 * Color helpers over packed ARGB ints, plus dp-to-pixel conversion. The channel getters wrap
 * android.graphics.Color, withAlpha rebuilds a color from its RGB channels with a new alpha, and
 * adjustAlpha scales the existing alpha through withAlpha. The dp helpers truncate
 * DimensionExtensionsKt's float result to an int.
 */
package app.ui.extensions;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

import nz.Intrinsics;

public abstract class ColorExtensionsKt {
    // Scales the color's current alpha by the given factor
    public static final int adjustAlpha(int color, float factor) {
        // Alpha 200 with factor 0.5 gives round(100.0) = 100, and factor 0 makes the color fully
        // transparent while keeping its RGB channels.
        return withAlpha(color, Math.round(((float) getAlpha(color)) * factor));
    }

    public static final int dpToPixelSizeFromContext(int dp, Context context) {
        Intrinsics.g(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        return dpToPixelSize(dp, displayMetrics);
    }

    public static final int getAlpha(int color) {
        return Color.alpha(color);
    }

    public static final int getBlue(int color) {
        return Color.blue(color);
    }

    public static final int getGreen(int color) {
        return Color.green(color);
    }

    public static final int getRed(int color) {
        return Color.red(color);
    }

    public static final int withAlpha(int color, int alpha) {
        return Color.argb(alpha, getRed(color), getGreen(color), getBlue(color));
    }

    public static final int dpToPixelSize(int dp, DisplayMetrics displayMetrics) {
        Intrinsics.g(displayMetrics, "displayMetrics");
        // The cast truncates toward zero: 16 dp at density 2.625 is exactly 42 px, while 15 dp
        // gives 39.375 and becomes 39.
        return (int) DimensionExtensionsKt.dpToPixels((float) dp, displayMetrics);
    }
}
