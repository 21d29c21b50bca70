package app.content.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vimeo player view that supplies WebVideoView with an embed URL carrying player options and the
 * screen's height and width in pixels.
 */
public final class VimeoVideoView extends WebVideoView {
    public VimeoVideoView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public String buildEmbedUrl(final String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        final StringBuilder sb = new StringBuilder();
        sb.append("https://player.vimeo.com/video/");
        sb.append(videoId);
        // The URL is placed inside an HTML attribute, where each &amp; is read as &. For id 123 on
        // a 1080 by 2340 screen, the URL ends in height=2340;width=1080.
        sb.append("?autoplay=0&amp;byline=0&amp;title=0&amp;badge=0&amp;portrait=0&amp;api=1;height=");
        sb.append(this.getResources().getDisplayMetrics().heightPixels);
        sb.append(";width=");
        sb.append(this.getResources().getDisplayMetrics().widthPixels);
        return sb.toString();
    }
}
