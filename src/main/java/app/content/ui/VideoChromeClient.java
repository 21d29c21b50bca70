package app.content.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A WebChromeClient that reports entering and leaving full-screen video to optional callbacks and
 * supplies a blank poster. When the platform calls onShowCustomView, the base handling runs first
 * and then the full-screen view goes to onShowFullscreen. onHideCustomView likewise runs the base
 * handling and then calls onHideFullscreen. Either callback may be left null, in which case only
 * the base class handles the event.
 */
public final class VideoChromeClient extends WebChromeClient {

    private Function1<? super View, Unit> onShowFullscreen;
    private Function0<Unit> onHideFullscreen;

    public final void setOnHideFullscreen(final Function0<Unit> onHideFullscreen) {
        this.onHideFullscreen = onHideFullscreen;
    }

    public final void setOnShowFullscreen(final Function1<? super View, Unit> onShowFullscreen) {
        this.onShowFullscreen = onShowFullscreen;
    }

    // Uses a 1x1 black bitmap as the default video poster.
    @Override
    public Bitmap getDefaultVideoPoster() {
        final Bitmap bm = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(bm, "createBitmap(...)");

        final Canvas canvas = new Canvas(bm);
        // RGB_565 has no alpha channel, so the alpha of 255 is dropped and the single pixel is
        // opaque black.
        canvas.drawARGB(255, 0, 0, 0);

        return bm;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (onHideFullscreen != null) {
            onHideFullscreen.invoke();
        }
    }

    @Override
    public void onShowCustomView(final View view, final CustomViewCallback callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");


        super.onShowCustomView(view, callback);
        if (onShowFullscreen != null) {
            onShowFullscreen.invoke(view);
        }
    }
}
