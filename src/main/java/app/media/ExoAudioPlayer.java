/*
 * Adapts an ExoPlayer to AudioPlayer: play, pause and start all just toggle playWhenReady, and the
 * queries read the player directly. prepare maps each RemoteAudioData to its URI and loads them as
 * one concatenated source. It then attaches a fresh PlayerEventListener that relays player events
 * to the caller's callback, and stop detaches it again.
 */
package app.media;

import android.content.Context;

import app.audio.RemoteAudioData;

import com.google.android.exoplayer2.ExoPlayer;

import az.s_2;
import nz.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExoAudioPlayer implements AudioPlayer {
   private final Context context;
   private final ExoPlayer player;
   private PlayerEventListener playerListener;

   public ExoAudioPlayer(Context context, ExoPlayer player) {
      p_2.g(context, "context");
      p_2.g(player, "player");
      this.context = context;
      this.player = player;
   }

   public void play() {
      this.player.setPlayWhenReady(true);
   }

   public void pause() {
      this.player.setPlayWhenReady(false);
   }

   public long getDuration() {
      return this.player.getDuration();
   }

   public float getSpeed() {
      return this.player.getPlaybackParameters().speed;
   }

   public void prepare(List audioDatas, PlayerCallback callback) {
      p_2.g(audioDatas, "audioDatas");
      p_2.g(callback, "callback");
      Context context = this.context;
      Iterable items = (Iterable) audioDatas;
      Collection uris = new ArrayList(s_2.x(items, 10));
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         RemoteAudioData audioData = (RemoteAudioData) iterator.next();
         uris.add(audioData.getUri());
      }

      PlayerFactory.prepareSource(this.player, PlayerFactory.createSource(context, (List) uris));
      // The previous listener is removed first so that a re-prepared player reports only to the
      // newest callback, not to every callback passed in before.
      if (this.playerListener != null) {
         this.player.removeListener(this.playerListener);
      }
      this.playerListener = new PlayerEventListener(this.player, callback);
      ExoPlayer exoPlayer = this.player;
      PlayerEventListener listener = this.playerListener;
      p_2.d(listener);
      exoPlayer.addListener(listener);
   }

   public int getCurrentItemIndex() {
      return this.player.getCurrentMediaItemIndex();
   }

   public long getPosition() {
      return this.player.getCurrentPosition();
   }

   public PlaybackState getState() {
      // The ended state wins over playWhenReady. Otherwise playWhenReady alone decides, so a
      // buffering player with playWhenReady true reports PLAYING.
      PlaybackState state;
      // 4 is the ended state
      if (this.player.getPlaybackState() == 4) {
         state = PlaybackState.STOPPED;
      } else if (this.player.getPlayWhenReady()) {
         state = PlaybackState.PLAYING;
      } else {
         state = PlaybackState.PAUSED;
      }

      return state;
   }

   public void seekTo(long positionMs) {
      this.player.seekTo(positionMs);
   }

   public void next() {
      this.player.next();
   }

   public void previous() {
      this.player.previous();
   }

   public void start() {
      this.player.setPlayWhenReady(true);
   }

   public void stop() {
      if (this.playerListener != null) {
         PlayerEventListener current = this.playerListener;
         if (current != null) {
            // Feeding the ended state in by hand lets the callback get onStateChanged, and
            // onCompleted unless the listener last saw the ended state, before the listener is
            // detached.
            current.onPlayerStateChanged(false, 4);
         }

         ExoPlayer exoPlayer = this.player;
         PlayerEventListener listener = this.playerListener;
         p_2.d(listener);
         exoPlayer.removeListener(listener);
         this.playerListener = null;
      }

      // These run after the listener is removed, so the pause and the rewind to 0 reach no
      // callback.
      this.player.setPlayWhenReady(false);
      this.player.seekTo(0L);
   }
}
