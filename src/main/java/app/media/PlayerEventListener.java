package app.media;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.b1_2;
import com.google.android.exoplayer2.k0_2;
import com.google.android.exoplayer2.u0_2;
import com.google.android.exoplayer2.y0_2;

import ea.w_2;
import nz.p_2;

import java.util.List;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Passes player events on to a PlayerCallback. Handlers that take no action on an event only log
 * it or forward it to w_2.
 */
public final class PlayerEventListener implements u0_2.a_2 {
   private final y0_2 player;
   private final AudioPlayer.PlayerCallback callback;
   private int lastState;

   public PlayerEventListener(y0_2 player, AudioPlayer.PlayerCallback callback) {
      p_2.g(player, "player");
      p_2.g(callback, "callback");
      this.player = player;
      this.callback = callback;
      // Starting at 1 means the first change into state 4 reports completion.
      this.lastState = 1;
   }

   public void u(b1_2 timeline, int reason) {
      p_2.g(timeline, "timeline");
      Log.d("LumoAudio", "ExoPlayer Event: onTimelineChanged(timeline = " + timeline + ", reason = " + reason + ')');
      this.callback.onTimelineChanged();
   }

   public void f(boolean isLoading) {
      Log.d("LumoAudio", "ExoPlayer Event: onLoadingChanged(isLoading = " + isLoading + ')');
   }

   public void a(PlaybackParameters playbackParameters) {
      p_2.g(playbackParameters, "playbackParameters");
      Log.d("LumoAudio", "ExoPlayer Event: onPlaybackParametersChanged(playbackParameters = " + playbackParameters + ')');
   }

   public void n(ExoPlaybackException error) {
      p_2.g(error, "error");
      Log.d("LumoAudio", "ExoPlayer Event: onPlayerError(error = " + error + ')');
   }

   public void F(boolean playWhenReady, int playbackState) {
      Log.d("LumoAudio", "ExoPlayer Event: onPlayerStateChanged(playWhenReady = " + playWhenReady + ", playbackState = " + playbackState + ')');
      // Called on every state event, including repeats of the same state.
      this.callback.onStateChanged();
      // 4 is the ended state
      if (this.lastState != playbackState && playbackState == 4) {
         this.callback.onCompleted();
      }

      this.lastState = playbackState;
   }

   public void g(int reason) {
      Log.d("LumoAudio", "ExoPlayer Event: onPositionDiscontinuity(reason = " + reason + ')');
      // Reason 0 always counts as an advance; reason 1 counts only when the position is back at 0
      // ms. fromSeek is true only for reason 1.
      if (reason == 0 || reason == 1 && this.player.h() == 0L) {
         AudioPlayer.PlayerCallback target = this.callback;
         boolean fromSeek;
         if (reason == 1) {
            fromSeek = true;
         } else {
            fromSeek = false;
         }

         target.onAutoAdvance(fromSeek);
      }

   }

   public void J(k0_2 mediaItem, int reason) {
      w_2.g(this, mediaItem, reason);
   }

   public void A(boolean isLoading) {
      w_2.q(this, isLoading);
   }

   public void E(boolean shuffleModeEnabled) {
      w_2.c(this, shuffleModeEnabled);
   }

   public void j(List metadata) {
      w_2.r(this, metadata);
   }

   public void o(boolean playbackSuppressionReason) {
      w_2.d(this, playbackSuppressionReason);
   }

   public void I(b1_2 timeline, Object manifest, int reason) {
      w_2.t(this, timeline, manifest, reason);
   }

   public void p() {
      w_2.p(this);
   }

   public void Q(boolean isPlaying, int reason) {
      w_2.h(this, isPlaying, reason);
   }

   public void Y(boolean playbackState) {
      w_2.e(this, playbackState);
   }

   public void T(boolean playWhenReady) {
      w_2.b(this, playWhenReady);
   }

   public void i(int mediaMetadata) {
      w_2.o(this, mediaMetadata);
   }

   public void e(int shuffleEnabled) {
      w_2.k(this, shuffleEnabled);
   }

   public void q(TrackGroupArray repeatMode, TrackSelectionArray playerError) {
      w_2.u(this, repeatMode, playerError);
   }

   public void v(int codeCounters) {
      w_2.j(this, codeCounters);
   }

   public void B(u0_2 player, u0_2.b_2 error) {
      w_2.a(this, player, error);
   }
}
