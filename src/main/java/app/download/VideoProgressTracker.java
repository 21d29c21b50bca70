/*
 * Polls the player every 10 ms on a handler and pushes overall progress to the player view,
 * counting time from earlier videos plus the current position. While the player is not playing it
 * keeps polling without updating. Polling ends once the current video has 500 ms or less left, at
 * which point the almost-finished callback fires, or once stop() has been called.
 */
package app.download;

import android.os.Handler;

import app.assessment.DailyVideoViewState;
import com.google.android.exoplayer2.Player;
import com.torrono.app.content.video.VideoPlayerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoProgressTracker implements Runnable {
    private final Function0 onVideoAlmostFinished;
    private final Player player;
    private final DailyVideoViewState viewState;
    private final VideoPlayerView videoPlayerView;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * tracker.
     */
    private final Handler handler = new Handler();
    private boolean stopped;

    public VideoProgressTracker(DailyVideoViewState viewState, Player player, VideoPlayerView videoPlayerView, Function0 onVideoAlmostFinished) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(videoPlayerView, "videoPlayerView");
        Intrinsics.checkNotNullParameter(onVideoAlmostFinished, "onVideoAlmostFinished");
        this.viewState = viewState;
        this.player = player;
        this.videoPlayerView = videoPlayerView;
        this.onVideoAlmostFinished = onVideoAlmostFinished;
    }

    private final boolean scheduleNextUpdate() {
        return this.handler.postDelayed(this, 10);
    }

    public final void stop() {
        // Only sets a flag; an already queued run still executes but returns without rescheduling.
        this.stopped = true;
    }

    @Override
    public void run() {
        if (!this.stopped) {
            if (!this.player.isPlaying()) {
                scheduleNextUpdate();
                return;
            }
            float previousDurationMillis = (float) (this.viewState.getPreviousDurationMillis() + this.player.getCurrentPosition());
            float totalDurationMillis = (float) this.viewState.getTotalDurationMillis();
            // For example, 30,000 ms earlier plus 15,000 ms in gives 45,000 / 90,000 = 0.5; a
            // total of zero gives an infinite or NaN ratio.
            float f = previousDurationMillis / totalDurationMillis;
            this.videoPlayerView.setProgress(f);
            // Keep polling until less than 500 ms of the video remain.
            if (this.player.getDuration() - this.player.getCurrentPosition() > 500) {
                scheduleNextUpdate();
            } else {
                this.onVideoAlmostFinished.invoke();
            }
        }
    }
}
