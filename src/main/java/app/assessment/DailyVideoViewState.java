/*
 * Immutable view data for a video screen: the video plus two millisecond durations, with equality,
 * hashing and text over all three.
 */
package app.assessment;

import app.session3.VideoData;

import nz.Intrinsics;

public final class DailyVideoViewState {
    private final VideoData videoData;
    /**
     * InterpreterStateMachine.toVideoState fills both durations straight from the video input,
     * unchanged.
     */
    private final long previousDurationMillis;
    private final long totalDurationMillis;

    public DailyVideoViewState(VideoData videoData, long previousDurationMillis, long totalDurationMillis) {
        Intrinsics.g(videoData, "videoData");
        this.videoData = videoData;
        this.previousDurationMillis = previousDurationMillis;
        this.totalDurationMillis = totalDurationMillis;
    }

    public final long getPreviousDurationMillis() {
        return this.previousDurationMillis;
    }

    public final long getTotalDurationMillis() {
        return this.totalDurationMillis;
    }

    public final VideoData getVideoData() {
        return this.videoData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyVideoViewState)) {
            return false;
        }
        DailyVideoViewState dailyVideoViewState = (DailyVideoViewState) obj;
        if (!Intrinsics.b((Object) this.videoData, (Object) dailyVideoViewState.videoData)) {
            return false;
        }
        // Durations must match exactly; equality returns false at the first differing field.
        if (this.previousDurationMillis != dailyVideoViewState.previousDurationMillis) {
            return false;
        }
        if (this.totalDurationMillis == dailyVideoViewState.totalDurationMillis) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: video hash 1 and both durations 0 give (1*31 + 0)*31 + 0 = 961; larger values
        // may wrap in int arithmetic.
        return (((this.videoData.hashCode() * 31) + Long.hashCode(this.previousDurationMillis)) * 31) + Long.hashCode(this.totalDurationMillis);
    }

    @Override
    public String toString() {
        // The printed labels differ from this class's own class and field names, so logs must be
        // searched by the printed text.
        return "DailyTorronoVideoViewState(videoData=" + this.videoData + ", previousVideoDurationMillis=" + this.previousDurationMillis + ", totalVideoDurationMillis=" + this.totalDurationMillis + ")";
    }
}
