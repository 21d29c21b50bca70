/*
 * Applies a tint color to a drawable through DrawableCompat, which handles tinting across platform
 * versions.
 */
package app.ui.extensions;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import nz.Intrinsics;

public abstract class DrawableExtensionsKt {
    public static final void setTint(Drawable drawable, int color) {
        Intrinsics.g(drawable, "<this>");
        DrawableCompat.setTint(drawable, color);
    }
}
