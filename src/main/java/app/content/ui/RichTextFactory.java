/*
 * Builds a Markwon markdown renderer through MarkdownFactory that sends link taps to a caller
 * callback and sizes each image to fit the screen. Each tapped URL is passed unchanged to
 * onNavigateToUrl. The image resolver takes each image's aspect ratio from its loaded bounds and
 * derives the height from the fitted width.
 */
package app.content.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import app.ui.extensions.ColorExtensionsKt;
import app.ui2.MarkdownFactory;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.ImageSizeResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RichTextFactory {

    public static final Markwon createRichTextView(final Context context, final Function1<? super String, Unit> onNavigateToUrl) {

        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(onNavigateToUrl, "onNavigateToUrl");
        // The mask 2 lets the second argument take its default value.
        return MarkdownFactory.createMarkwon$default(context, null, new Function1<String, Unit>() {
            // Adapts the caller's callback: it forwards the URL and returns Unit, as the Kotlin
            // function type requires.
            @Override
            public Unit invoke(final String url) {
                Intrinsics.checkNotNullParameter(url, "it");
                onNavigateToUrl.invoke(url);
                return Unit.INSTANCE;
            }
        }, new ImageSizeResolver() {
            @Override
            public Rect resolveImageSize(final AsyncDrawable drawable) {
                Intrinsics.checkNotNullParameter(drawable, "drawable");

                // The loaded image's bounds hold its real size.
                final Rect originalDrawBounds = drawable.getResult().getBounds();

                // Scales the image to the screen width less 32dp, keeping its aspect ratio.

                Intrinsics.checkNotNullExpressionValue(originalDrawBounds, "getBounds(...)");
                // For example, a 400 by 200 image gives a ratio of 2.0. If the height is zero, the
                // ratio is infinite or NaN, and the final height comes out as 0.
                final float ratio = originalDrawBounds.width() / (float) originalDrawBounds.height();

                final DisplayMetrics resources = context.getResources().getDisplayMetrics();
                // Despite its name, parentPadding holds the full screen width in pixels, not a
                // padding.
                final float parentPadding = resources.widthPixels;
                Intrinsics.checkNotNull(resources);
                final int parentLessPadding = (int) (parentPadding - ColorExtensionsKt.dpToPixelSize(32, resources));
                final int width = parentLessPadding;
                // Adding 0.5 before the int cast rounds to the nearest pixel. For example, if the
                // fitted width is 984 and the ratio is 2.0, the height is 492.5, which truncates
                // to 492.
                final int height = (int) (width / ratio + 0.5f);

                return new Rect(0, 0, width, height);
            }
        }, 2, null);
    }
}
