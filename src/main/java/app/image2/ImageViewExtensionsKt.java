package app.image2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import az.CollectionsKt;

import h5.ImageRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import k5.CircleCropTransformation;
import k5.RoundedCornersTransformation;
import k5.Transformation;

import nz.Intrinsics;

import w4.ImageLoader;

public abstract class ImageViewExtensionsKt {
    /**
     * When mask has bit 2 set, transforms defaults to an empty list. The resource id is never
     * defaulted.
     */
    public static void loadResourceWithDefaults$default(ImageView imageView, int resource, List list, int mask, Object obj) {
        if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        loadResource(imageView, resource, list);
    }

    /**
     * Each call enqueues a fresh request targeting this view. An empty transforms list loads the
     * image untransformed.
     */
    public static final void loadResource(ImageView imageView, int resource, List<? extends ImageTransformation> transforms) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(transforms, "transforms");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader imageLoader = w4.a_2.a(context);
        ImageRequest.Builder builderTarget = new ImageRequest.Builder(imageView.getContext()).data(Integer.valueOf(resource)).target(imageView);
        builderTarget.b(150);
        Iterable iterable = (Iterable) transforms;
        Iterator itr = iterable.iterator();
        // Presized to the size of transforms, or 10 when that size is not known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        while (true) {
            if (itr.hasNext()) {
                // Transforms are mapped in list order. A bad element throws before anything is
                // enqueued, so the view gets no request at all.
                arrayList.add(toTransformation((ImageTransformation) itr.next()));
            } else {
                builderTarget.transformations(arrayList);
                imageLoader.enqueue(builderTarget.build());
                return;
            }
        }
    }

    /**
     * Mask bit 2 resets the placeholder colour to null and bit 4 resets transforms to an empty
     * list. The url itself is never defaulted.
     */
    public static void loadUrlWithDefaults$default(ImageView imageView, String str, Integer num, List list, int mask, Object obj) {
        if ((mask & 2) != 0) {
            num = null;
        }
        if ((mask & 4) != 0) {
            list = CollectionsKt.emptyList();
        }
        loadUrl(imageView, str, num, list);
    }

    /**
     * num is an optional colour int; null means no placeholder. The url must be non-null, but it
     * is not otherwise checked.
     */
    public static final void loadUrl(ImageView imageView, String url, Integer num, List<? extends ImageTransformation> transforms) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(transforms, "transforms");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader imageLoader = w4.a_2.a(context);
        ImageRequest.Builder target = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
        target.b(150);
        Iterable iterable = (Iterable) transforms;
        Iterator itr = iterable.iterator();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        while (true) {
            if (itr.hasNext()) {
                arrayList.add(toTransformation((ImageTransformation) itr.next()));
            } else {
                target.transformations(arrayList);
                // Optional solid colour shown while the image loads
                if (num != null) {
                    target.f(new ColorDrawable(num.intValue()));
                }
                imageLoader.enqueue(target.build());
                return;
            }
        }
    }

    /**
     * Only CircleCrop and RoundedCorners are handled. Any other subtype, or a null element, fails
     * both instanceof tests and throws NoWhenBranchMatchedException.
     */
    private static final Transformation toTransformation(ImageTransformation imageTransformation) {
        if (imageTransformation instanceof ImageTransformation.CircleCrop) {
            return new CircleCropTransformation();
        }
        if (!(imageTransformation instanceof ImageTransformation.RoundedCorners)) {
            throw new NoWhenBranchMatchedException();
        }
        return new RoundedCornersTransformation(((ImageTransformation.RoundedCorners) imageTransformation).getRadius());
    }
}
