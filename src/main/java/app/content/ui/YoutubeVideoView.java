package app.content.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * YouTube player view that gives WebVideoView an embed URL with controls shown, minimal branding
 * and autoplay on. For example, the id abc gives the path /embed/abc followed by those query
 * options.
 */
public final class YoutubeVideoView extends WebVideoView {
    public YoutubeVideoView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public String buildEmbedUrl(final String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        return "https://www.youtube.com/embed/" + videoId + "?controls=1&showinfo=0&modestbranding=1&autoplay=1";
    }
}
