/*
 * Tracks the last playback state it saw, so that completion is reported once per transition into
 * the ended state. It also turns automatic and seek-to-start position jumps into auto-advance
 * notifications. ExoAudioPlayer attaches one per prepare call, and it also calls
 * onPlayerStateChanged directly when stopping.
 */
package app.media;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import nz.p_2;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Passes player events on to a PlayerCallback. Handlers that take no action on an event only log
 * it.
 */
public final class PlayerEventListener implements Player.Listener {
   private final ExoPlayer player;
   private final AudioPlayer.PlayerCallback callback;
   /**
    * Holds the raw ExoPlayer state code. It starts at 1, the idle state, so the first report of
    * the ended state counts as a transition.
    */
   private int lastState;

   public PlayerEventListener(ExoPlayer player, AudioPlayer.PlayerCallback callback) {
      p_2.g(player, "player");
      p_2.g(callback, "callback");
      this.player = player;
      this.callback = callback;
      this.lastState = 1;
   }

   public void onTimelineChanged(Timeline timeline, int reason) {
      p_2.g(timeline, "timeline");
      Log.d("LumoAudio", "ExoPlayer Event: onTimelineChanged(timeline = " + timeline + ", reason = " + reason + ')');
      this.callback.onTimelineChanged();
   }

   public void onLoadingChanged(boolean isLoading) {
      Log.d("LumoAudio", "ExoPlayer Event: onLoadingChanged(isLoading = " + isLoading + ')');
   }

   public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
      p_2.g(playbackParameters, "playbackParameters");
      Log.d("LumoAudio", "ExoPlayer Event: onPlaybackParametersChanged(playbackParameters = " + playbackParameters + ')');
   }

   public void onPlayerError(PlaybackException error) {
      p_2.g(error, "error");
      Log.d("LumoAudio", "ExoPlayer Event: onPlayerError(error = " + error + ')');
   }

   public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      Log.d("LumoAudio", "ExoPlayer Event: onPlayerStateChanged(playWhenReady = " + playWhenReady + ", playbackState = " + playbackState + ')');
      // onStateChanged fires on every report, but onCompleted fires only on a change into the
      // ended state. For example, states 2, 3, 4, 4 give four onStateChanged calls and one
      // onCompleted.
      this.callback.onStateChanged();
      // 4 is the ended state
      if (this.lastState != playbackState && playbackState == 4) {
         this.callback.onCompleted();
      }

      this.lastState = playbackState;
   }

   public void onPositionDiscontinuity(int reason) {
      Log.d("LumoAudio", "ExoPlayer Event: onPositionDiscontinuity(reason = " + reason + ')');
      // In ExoPlayer's discontinuity reasons, 0 is an automatic transition and 1 is a seek. An
      // automatic transition reports fromSeek false. A seek reports true only when it lands at
      // position 0, so a seek within a track is ignored, as are all other reasons.
      if (reason == 0 || reason == 1 && this.player.getCurrentPosition() == 0L) {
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
}
