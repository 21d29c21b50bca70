/*
 * A Markwon plugin that loads the images in markdown text through Glide. GlideImageLoader is
 * installed into the configuration in h. Its b starts one request per AsyncDrawable and keeps the
 * target in pendingTargets. Its a cancels a request by removing that target and passing it to the
 * delegate's clear. ImageTarget's callbacks hand the result to the AsyncDrawable, and results for
 * requests that were cancelled or already delivered are dropped. d and g pass the TextView to
 * AsyncDrawableScheduler, and f registers ImageSpanFactory for l_2 nodes.
 */
package app.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;

import java.util.HashMap;
import java.util.Map;

import io.noties.markwon.MarkwonSpansFactory;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.AsyncDrawableScheduler;
import io.noties.markwon.image.DrawableUtils;
import io.noties.markwon.image.ImageSpanFactory;

import s7.i_2;

import v30.l_2;

public class GlideImagePlugin extends io.noties.markwon.AbstractMarkwonPlugin {
    private final GlideImageLoader bridge;

    public interface GlideDelegate {
        void clear(final i_2 target);

        g_2 load(final AsyncDrawable source);
    }

    private static class GlideImageLoader extends AsyncDrawableLoader {
        private final GlideDelegate delegate;
        /**
         * Holds the requests still in flight, one per drawable. An entry leaves the map when its
         * result or failure arrives or when a cancels it, which is how late results are
         * recognised.
         */
        private final Map<AsyncDrawable, i_2> pendingTargets = new HashMap<>(2);

        private class ImageTarget extends s7.c_2 {
            private final AsyncDrawable source;

            ImageTarget(AsyncDrawable source) {
                this.source = source;
            }

            @Override
            public void f(Drawable drawable) {
                // A null from remove means the request was cancelled or has already finished, so
                // the failure drawable is ignored. It is also skipped when it is null or when
                // source.j() is false.
                if (GlideImageLoader.this.pendingTargets.remove(this.source) == null || drawable == null || !this.source.j()) {
                    return;
                }
                DrawableUtils.a(drawable);
                this.source.o(drawable);
            }

            @Override
            public void g(Object obj, t7.b_2 transition) {
                applyDrawable((Drawable) obj, transition);
            }

            @Override
            public void h(Drawable drawable) {
                // Unlike the result and failure paths, this one does not look at pendingTargets,
                // so the drawable is set while the request is still tracked.
                if (drawable == null || !this.source.j()) {
                    return;
                }
                DrawableUtils.a(drawable);
                this.source.o(drawable);
            }

            @Override
            public void j(Drawable drawable) {
                // The drawable passed in here is not used; source.a() runs only when source.j() is
                // true.
                if (this.source.j()) {
                    this.source.a();
                }
            }

            public void applyDrawable(Drawable drawable, t7.b_2 transition) {
                // Same rule as the failure path: only the first delivery for a request still in
                // the map reaches the drawable, and the transition is ignored.
                if (GlideImageLoader.this.pendingTargets.remove(this.source) == null || !this.source.j()) {
                    return;
                }
                DrawableUtils.a(drawable);
                this.source.o(drawable);
            }
        }

        GlideImageLoader(GlideDelegate glideDelegate) {
            this.delegate = glideDelegate;
        }

        @Override
        public void a(AsyncDrawable source) {
            // Because the entry is removed first, a second cancel for the same drawable finds
            // nothing and does not call clear again.
            i_2 remove = this.pendingTargets.remove(source);
            if (remove != null) {
                this.delegate.clear(remove);
            }
        }

        @Override
        public void b(AsyncDrawable source) {
            ImageTarget imageTarget = new ImageTarget(source);
            // The target goes into the map before the request starts. Glide may deliver a cached
            // result synchronously inside the call, and that result must still find its entry.
            this.pendingTargets.put(source, imageTarget);
            this.delegate.load(source).t0(imageTarget);
        }

        @Override
        public Drawable d(AsyncDrawable source) {
            // Returning null means no placeholder drawable is supplied while an image loads.
            return null;
        }
    }

    GlideImagePlugin(GlideDelegate glideDelegate) {
        this.bridge = new GlideImageLoader(glideDelegate);
    }

    public static GlideImagePlugin createWithContext(Context context) {
        return createWithManager(com.bumptech.glide.b_2.t(context));
    }

    public static GlideImagePlugin createWithManager(final h_2 manager) {
        return create(new GlideDelegate() {
            @Override
            public void clear(i_2 target) {
                manager.o(target);
            }

            @Override
            public g_2 load(AsyncDrawable source) {
                // The request is built from source.b() through the manager, and its result ends up
                // at the ImageTarget that b passes to t0.
                return manager.t(source.b());
            }
        });
    }

    public static GlideImagePlugin create(GlideDelegate glideDelegate) {
        return new GlideImagePlugin(glideDelegate);
    }

    @Override
    public void d(TextView textView) {
        AsyncDrawableScheduler.b(textView);
    }

    @Override
    public void f(MarkwonSpansFactory.a_2 builder) {
        builder.b(l_2.class, new ImageSpanFactory());
    }

    @Override
    public void g(TextView textView, Spanned spanned) {
        AsyncDrawableScheduler.c(textView);
    }

    @Override
    public void h(io.noties.markwon.MarkwonConfiguration.b_2 builder) {
        builder.h(this.bridge);
    }
}
