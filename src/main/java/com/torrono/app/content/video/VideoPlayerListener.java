package com.torrono.app.content.video;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.PlaybackParameters;
import ea.w_2;

import java.util.List;

import nz.Intrinsics;

/**
 * Only n and Y carry this class's own behaviour. Every other override hands its arguments, with
 * this listener, to a w_2 function unchanged.
 */
public final class VideoPlayerListener implements Player.EventListener {
    final VideoPlayerView view;

    @Override
    public void A(boolean z) {
        w_2.q(this, z);
    }

    @Override
    public void B(Player player, Player.Events events) {
        w_2.a(this, player, events);
    }

    @Override
    public void E(boolean z) {
        w_2.c(this, z);
    }

    @Override
    public void F(boolean z, int i) {
        w_2.m(this, z, i);
    }

    @Override
    public void I(Timeline timeline, Object obj, int i) {
        w_2.t(this, timeline, obj, i);
    }

    @Override
    public void J(MediaItem mediaItem, int i) {
        w_2.g(this, mediaItem, i);
    }

    @Override
    public void Q(boolean z, int i) {
        w_2.h(this, z, i);
    }

    @Override
    public void T(boolean z) {
        w_2.b(this, z);
    }

    @Override
    public void a(PlaybackParameters parameters) {
        w_2.i(this, parameters);
    }

    @Override
    public void e(int i) {
        w_2.k(this, i);
    }

    @Override
    public void f(boolean z) {
        w_2.f(this, z);
    }

    @Override
    public void g(int i) {
        w_2.n(this, i);
    }

    @Override
    public void i(int i) {
        w_2.o(this, i);
    }

    @Override
    public void j(List list) {
        w_2.r(this, list);
    }

    @Override
    public void o(boolean z) {
        w_2.d(this, z);
    }

    @Override
    public void p() {
        w_2.p(this);
    }

    @Override
    public void q(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        w_2.u(this, trackGroups, trackSelections);
    }

    @Override
    public void u(Timeline timeline, int i) {
        w_2.s(this, timeline, i);
    }

    @Override
    public void v(int i) {
        w_2.j(this, i);
    }

    VideoPlayerListener(VideoPlayerView videoPlayerView) {
        this.view = videoPlayerView;
    }

    /**
     * The error goes to the view's onPlayerError, which is read on each call.
     */
    @Override
    public void n(ExoPlaybackException exoPlaybackException) {
        Intrinsics.g(exoPlaybackException, "error");
        this.view.getOnPlayerError().invoke(exoPlaybackException);
    }

    /**
     * Sets the play/pause image from z. Each value maps to one fixed drawable id, so repeated
     * calls with the same z leave the button unchanged.
     */
    @Override
    public void Y(boolean z) {
        if (z) {
            VideoPlayerView.getBinding(this.view).playPauseButton.setImageResource(2131231142);
        } else {
            VideoPlayerView.getBinding(this.view).playPauseButton.setImageResource(2131231147);
        }
    }
}
