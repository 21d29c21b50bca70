/*
 * Contract for a playlist audio player: prepare loads a list of items and registers a callback for
 * completion, timeline, auto-advance and state events, while the other methods control and query
 * playback.
 */
package app.media;

import java.util.List;

public interface AudioPlayer {
   void play();

   void pause();

   long getDuration();

   float getSpeed();

   void prepare(List audioDatas, PlayerCallback callback);

   int getCurrentItemIndex();

   long getPosition();

   PlaybackState getState();

   void seekTo(long position);

   void next();

   void previous();

   void start();

   void stop();

   public static enum PlaybackState {
      PLAYING,
      PAUSED,
      STOPPED;
   }

   public interface PlayerCallback {
      void onCompleted();

      void onTimelineChanged();

      void onAutoAdvance(boolean fromSeek);

      void onStateChanged();
   }
}
