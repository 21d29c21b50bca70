/*
 * Color lookups from a Context: either a color resource through ContextCompat, or a theme
 * attribute resolved against the context's current theme.
 */
package app.ui.extensions;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import nz.Intrinsics;

public abstract class ContextExtensionsKt {
    public static final int getColor(Context context, int colorRes) {
        Intrinsics.g(context, "<this>");
        return ContextCompat.getColor(context, colorRes);
    }

    // Resolves a color attribute from the context's theme
    public static final int getThemeColor(Context context, int attr) {
        Intrinsics.g(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // true follows references, so an attribute that points at a color resource yields the
        // final color; resolveAttribute's boolean result is not checked, so a missing attribute
        // returns data's initial 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
