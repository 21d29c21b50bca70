/*
 * Converts dp to pixels by multiplying by the display density, with dpToPx reading the metrics
 * from a Context first, and formats floats to a fixed number of decimals.
 */
package app.ui.extensions;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Arrays;

import nz.Intrinsics;

public abstract class DimensionExtensionsKt {
    public static final float dpToPx(float dp, Context context) {
        Intrinsics.g(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        return dpToPixels(dp, displayMetrics);
    }

    public static final float dpToPixels(float dp, DisplayMetrics displayMetrics) {
        Intrinsics.g(displayMetrics, "displayMetrics");
        // No rounding here: 16 dp at density 1.5 gives 24.0, and callers that need int sizes cast
        // the result.
        return dp * displayMetrics.density;
    }

    public static final String formatDecimal(float value, int decimals) {
        Object[] args = {Float.valueOf(value)};
        // decimals builds a pattern such as "%.2f", so 3.14159 with 2 gives 3.14; the default
        // locale applies, so the decimal separator can differ between devices.
        String format = String.format("%." + decimals + "f", Arrays.copyOf(args, args.length));
        Intrinsics.f(format, "format(...)");
        return format;
    }
}
