package com.torrono.app.content.video;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import nz.Intrinsics;

/**
 * Listens to the view's player: errors go to the view, and the play/pause image follows playback.
 * Every other event keeps Player.Listener's default.
 */
public final class VideoPlayerListener implements Player.Listener {
    final VideoPlayerView view;

    VideoPlayerListener(VideoPlayerView videoPlayerView) {
        this.view = videoPlayerView;
    }

    /**
     * The error goes to the view's onPlayerError, which is read on each call.
     */
    @Override
    public void onPlayerError(PlaybackException exoPlaybackException) {
        Intrinsics.g(exoPlaybackException, "error");
        this.view.getOnPlayerError().invoke(exoPlaybackException);
    }

    /**
     * Sets the play/pause image from z. Each value maps to one fixed drawable id, so repeated
     * calls with the same z leave the button unchanged.
     */
    @Override
    public void onIsPlayingChanged(boolean z) {
        if (z) {
            this.view.getBinding().image2.setImageResource(2131231142);
        } else {
            this.view.getBinding().image2.setImageResource(2131231147);
        }
    }
}
