/*
 * Looks up a color resource through ResourcesCompat with a null theme, so no theme takes part in
 * resolving the color.
 */
package app.ui.extensions;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import nz.Intrinsics;

public abstract class ResourcesExtensionsKt {
    public static final int getColorCompat(Resources resources, int colorRes) {
        Intrinsics.g(resources, "<this>");
        return ResourcesCompat.getColor(resources, colorRes, (Resources.Theme) null);
    }
}
