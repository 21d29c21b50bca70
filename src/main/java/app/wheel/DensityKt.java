/*
 * Converts density-independent pixels to pixels by multiplying by the display density; 16 dp at
 * density 1.5 gives 24.0, left unrounded.
 */
package app.wheel;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import nz.Intrinsics;

public abstract class DensityKt {
    public static final float dpToPx(float dp, @NonNull DisplayMetrics displayMetrics) {
        Intrinsics.g(displayMetrics, "displayMetrics");
        return dp * displayMetrics.density;
    }
}
