/*
 * Loads images into an ImageView by URL through an extension function, always applying the single
 * default transformation. loadDefault loads the URL supplied by DefaultImageUrls the same way.
 */
package app.image;

import android.widget.ImageView;

import app.defaults.DefaultImageUrls;
import app.image2.ImageTransformations;
import app.image2.ImageViewExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageLoader {

    public final void load(@NotNull ImageView imageView, @NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        // Only the transformation list is supplied; the other loading options keep the extension's
        // defaults.
        ImageViewExtensionsKt.loadUrl$default(imageView, imageUrl, null, CollectionsKt.listOf(ImageTransformations.DefaultTransformation.INSTANCE), 2, null);
    }

    public final void loadDefault(@NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        load(imageView, DefaultImageUrls.INSTANCE.getDefaultUrl());
    }
}
