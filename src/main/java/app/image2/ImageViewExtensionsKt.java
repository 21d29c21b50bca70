/*
 * Loads a drawable resource id or a URL into an ImageView through Glide, with a 150 ms cross-fade
 * and an ordered list of transformations. Each entry point maps the caller's ImageTransformation
 * values to Glide Transformation objects through toTransformation and applies them in a single
 * transform call before into starts the load. The $default variants fill in omitted arguments from
 * a bit mask, and loadUrl can also set a solid-colour placeholder.
 */
package app.image2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import az.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public abstract class ImageViewExtensionsKt {
    /**
     * Bit 2 of the mask marks the transform list as omitted, and it then defaults to an empty
     * list; other bits are ignored.
     */
    public static void loadResourceWithDefaults$default(ImageView imageView, int resource, List list, int mask, Object obj) {
        if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        loadResource(imageView, resource, list);
    }

    public static final void loadResource(ImageView imageView, int resource, List<? extends ImageTransformation> transforms) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(transforms, "transforms");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        RequestBuilder<Drawable> builderTarget = Glide.with(imageView).load(Integer.valueOf(resource)).transition(DrawableTransitionOptions.withCrossFade(150));
        Iterable iterable = (Iterable) transforms;
        Iterator itr = iterable.iterator();
        // Transforms are converted in list order and Glide applies them in that order, so
        // [RoundedCorners, CircleCrop] rounds the corners first and then crops to a circle.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        while (true) {
            if (itr.hasNext()) {
                arrayList.add(toTransformation((ImageTransformation) itr.next()));
            } else {
                builderTarget.transform((Transformation[]) arrayList.toArray(new Transformation[0])).into(imageView);
                return;
            }
        }
    }

    /**
     * Mask bit 2 sets the placeholder colour to null and bit 4 replaces the transform list with an
     * empty list, so mask 6 calls loadUrl with both omitted.
     */
    public static void loadUrl$default(ImageView imageView, String str, Integer num, List list, int mask, Object obj) {
        if ((mask & 2) != 0) {
            num = null;
        }
        if ((mask & 4) != 0) {
            list = CollectionsKt.emptyList();
        }
        loadUrl(imageView, str, num, list);
    }

    public static final void loadUrl(ImageView imageView, String url, Integer num, List<? extends ImageTransformation> transforms) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(transforms, "transforms");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        RequestBuilder<Drawable> target = Glide.with(imageView).load(url).transition(DrawableTransitionOptions.withCrossFade(150));
        Iterable iterable = (Iterable) transforms;
        Iterator itr = iterable.iterator();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        while (true) {
            if (itr.hasNext()) {
                arrayList.add(toTransformation((ImageTransformation) itr.next()));
            } else {
                target = target.transform((Transformation[]) arrayList.toArray(new Transformation[0]));
                // Optional solid colour shown while the image loads
                if (num != null) {
                    // num is a packed ARGB colour, so 0xFF808080 is opaque grey and a zero alpha
                    // byte makes the placeholder invisible.
                    target = target.placeholder(new ColorDrawable(num.intValue()));
                }
                target.into(imageView);
                return;
            }
        }
    }

    /**
     * CircleCrop maps to Glide's CircleCrop, and RoundedCorners maps to GranularRoundedCorners
     * with its single radius on all four corners, so radius 8f gives (8, 8, 8, 8). Any other
     * value, null included, throws NoWhenBranchMatchedException while the list is being converted,
     * so into is never reached.
     */
    private static final Transformation toTransformation(ImageTransformation imageTransformation) {
        if (imageTransformation instanceof ImageTransformation.CircleCrop) {
            return new CircleCrop();
        }
        if (!(imageTransformation instanceof ImageTransformation.RoundedCorners)) {
            throw new NoWhenBranchMatchedException();
        }
        float radius = ((ImageTransformation.RoundedCorners) imageTransformation).getRadius();
        return new GranularRoundedCorners(radius, radius, radius, radius);
    }
}
