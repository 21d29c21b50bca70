/*
 * Creates a web-based player for a video, choosing a YouTube or Vimeo view by the video's type and
 * building it with the stored context.
 */
package app.content.ui;

import android.content.Context;

import com.torrono.app.content.domain.model.Video;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerFactory {
    private final Context context;

    public VideoPlayerFactory(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final WebVideoView createPlayer(final Video video) {
        Intrinsics.checkNotNullParameter(video, "video");

        WebVideoView result;

        // A type other than YOUTUBE or VIMEO throws NoWhenBranchMatchedException. A null type
        // makes the enum switch throw NullPointerException.
        switch (video.getType()) {
            case YOUTUBE:
                result = new YoutubeVideoView(context);
                break;
            case VIMEO:
                result = new VimeoVideoView(context);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Setting the id also calls loadVideo, so the player starts loading before this method
        // returns.
        result.setVideoId(video.getId());
        return result;
    }
}
