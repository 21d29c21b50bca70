/*
 * Changes how an ImageView draws its image: desaturate puts a grayscale color filter on the view,
 * and tint colors the current drawable.
 */
package app.ui.extensions;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import nz.Intrinsics;

public abstract class ImageViewExtensionsKt {
    public static final void desaturate(ImageView imageView) {
        Intrinsics.g(imageView, "<this>");
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    public static final void tint(ImageView imageView, int color) {
        Intrinsics.g(imageView, "<this>");
        // mutate comes first so the tint does not spread to other users of the same drawable
        // state; a view with no drawable makes this call throw.
        Drawable mutate = imageView.getDrawable().mutate();
        Intrinsics.f(mutate, "mutate(...)");
        DrawableExtensionsKt.setTint(mutate, color);
    }
}
