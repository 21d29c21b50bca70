package app.content.ui;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrono.app.R;
import com.torrono.app.R$id;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plays a web-hosted video inside a WebView by wrapping an embed URL, built by a subclass, in an
 * HTML page with a full-width iframe. The constructor inflates the layout, finds the WebView and
 * the full-screen container, and then installs a VideoChromeClient. That client relays full-screen
 * show and hide events to this view's own optional callbacks. loadVideo, which runs whenever the
 * base class sets a video id, builds the URL from the stored id and loads the page from an inline
 * HTML string.
 */
public abstract class WebVideoView extends VideoPlayerView2 {

    /**
     * Subclasses turn a video id into the iframe's source URL. This is called on every load with
     * the stored id, which is already checked to be non-null.
     */
    abstract public String buildEmbedUrl(final String videoId);

    private final WebView webView;

    private Function1<? super View, Unit> onShowFullscreen;
    private Function0<Unit> onHideFullscreen;

    private String buildHtml(final String embedUrl) {
        // The URL is inserted as is into the single-quoted src attribute. The page has no margin
        // and a black background, and the iframe spans the full viewport width.
        final String HTML_SOURCE = "\n            <html>\n                <head>\n                    <style>\n                        iframe{ display: block; line-height: 0; width: 100vw; }\n                    </style>\n                </head>\n                <body style='margin: 0; padding: 0; background: black'>\n                    <iframe width='100%' height='100%' src='"
                + embedUrl
                + "' frameborder='0' webkitallowfullscreen='true' mozallowfullscreen='true' allowfullscreen='true'>\n                    </iframe>\n                </body>\n            </html>\n        ";
        return HTML_SOURCE;
    }

    private final View fullscreenContainer;

    /**
     * The relays read getOnShowFullscreen and getOnHideFullscreen when each event fires, so
     * callbacks set after construction still take effect.
     */
    private void setupWebView() {
        final VideoChromeClient videoChromeClient = new VideoChromeClient();
        videoChromeClient.setOnShowFullscreen(new Function1<View, Unit>() {
            @Override
            public Unit invoke(final View view) {
                Intrinsics.checkNotNullParameter(view, "view");

                final Function1<? super View, Unit> onShowFullscreen = WebVideoView.this.getOnShowFullscreen();
                if (onShowFullscreen != null) {
                    onShowFullscreen.invoke(view);
                }
                return Unit.INSTANCE;
            }
        });
        videoChromeClient.setOnHideFullscreen(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final Function0<Unit> onHideFullscreen = WebVideoView.this.getOnHideFullscreen();
                if (onHideFullscreen != null) {
                    onHideFullscreen.invoke();
                }
                return Unit.INSTANCE;
            }
        });
        webView.setWebChromeClient(videoChromeClient);
        // A plain WebViewClient keeps page navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        final boolean b = true;
        webView.getSettings().setJavaScriptEnabled(b);
        // Media may start without a tap, so autoplay requested by an embed URL is not held back
        // waiting for a user gesture.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(!b);
    }

    @Override
    public void loadVideo() {
        final String videoId = getVideoId();
        // A video id must be set before loading; a null id throws here.
        Intrinsics.checkNotNull(videoId);

        final String embedUrl = buildEmbedUrl(videoId);
        String html = buildHtml(embedUrl);
        // The page is loaded from the string rather than fetched, and the iframe then fetches the
        // player from the embed URL.
        webView.loadData(html, "text/html", "UTF-8");
    }


    public WebVideoView(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating adds view_player_web as children of this view, so the two findViewById calls
        // below search that layout. A missing id fails its not-null check with an exception.
        inflate(this.getContext(), R.layout.view_player_web, this);
        final View webViewView = findViewById(R$id.playerWeb);
        Intrinsics.checkNotNullExpressionValue(webViewView, "findViewById(...)");
        webView = (WebView) webViewView;

        final View fullScreenView = findViewById(R$id.view_player_web_fullscreenContainer);
        Intrinsics.checkNotNullExpressionValue(fullScreenView, "findViewById(...)");
        fullscreenContainer = fullScreenView;

        // setupWebView runs last because it uses webView, which must already be assigned.
        setupWebView();
    }

    public final Function0<Unit> getOnHideFullscreen() {
        return onHideFullscreen;
    }

    public final Function1<? super View, Unit> getOnShowFullscreen() {
        return onShowFullscreen;
    }

    public final WebView getWebView() {
        return webView;
    }

    public final void setOnHideFullscreen(final Function0<Unit> onHideFullscreen) {
        this.onHideFullscreen = onHideFullscreen;
    }

    public final void setOnShowFullscreen(final Function1<? super View, Unit> onShowFullscreen) {
        this.onShowFullscreen = onShowFullscreen;
    }
}
