/*
 * Immutable description of a video: its URL, a map of subtitle URLs and a duration in
 * milliseconds. It is compared and hashed by all three fields.
 */
package app.session3;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VideoData {
    private final long durationMillis;
    private final Map subtitleUrls;
    private final String videoUrl;

    public VideoData(String videoUrl, Map subtitleUrls, long durationMillis) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(subtitleUrls, "subtitleUrls");
        this.videoUrl = videoUrl;
        // The subtitle map is stored as passed, so later changes made by the caller show through
        // here.
        this.subtitleUrls = subtitleUrls;
        this.durationMillis = durationMillis;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final Map getSubtitleUrls() {
        return this.subtitleUrls;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoData)) {
            return false;
        }
        VideoData videoData = (VideoData) obj;
        if (!Intrinsics.areEqual(this.videoUrl, videoData.videoUrl) || !Intrinsics.areEqual(this.subtitleUrls, videoData.subtitleUrls) || this.durationMillis != videoData.durationMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = (this.subtitleUrls.hashCode() + (this.videoUrl.hashCode() * 31)) * 31;
        long j = this.durationMillis;
        // The long duration is folded into an int by XORing its high and low halves, as
        // Long.hashCode does. For 5000 ms the high half is 0, so the fold adds 5000.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "VideoData(videoUrl=" + this.videoUrl + ", subtitleUrls=" + this.subtitleUrls + ", durationMillis=" + this.durationMillis + ')';
    }
}
