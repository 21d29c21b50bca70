/*
 * Static helpers that read the channels of an ARGB color int through android.graphics.Color,
 * rebuild a color with a new alpha, and turn a dp size into whole pixels through DensityKt.
 */
package app.wheel;

import android.graphics.Color;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import nz.Intrinsics;

public abstract class ColorKt {
    public static final int alphaOf(int color) {
        return Color.alpha(color);
    }

    public static final int blueOf(int color) {
        return Color.blue(color);
    }

    public static final int greenOf(int color) {
        return Color.green(color);
    }

    public static final int redOf(int color) {
        return Color.red(color);
    }

    /**
     * Keeps red, green and blue as they are and replaces only the alpha.
     */
    public static final int withAlpha(int color, int alpha) {
        return Color.argb(alpha, redOf(color), greenOf(color), blueOf(color));
    }

    /**
     * Multiplies the current alpha and rounds; alpha 200 with factor 0.5 gives 100, and with 0.25
     * gives 50.
     */
    public static final int scaleAlpha(int color, float factor) {
        return withAlpha(color, Math.round(((float) alphaOf(color)) * factor));
    }

    public static final int toPixelSize(int dp, @NonNull DisplayMetrics displayMetrics) {
        Intrinsics.g(displayMetrics, "displayMetrics");
        // The float result is truncated, not rounded: 10 dp at density 2.625 is 26.25 and is
        // returned as 26.
        return (int) DensityKt.dpToPx((float) dp, displayMetrics);
    }
}
