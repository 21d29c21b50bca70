/*
 * Supplies the default audio attributes and the starting playback-state builder that
 * PlaybackBackend uses for audio focus and its media session.
 */
package app.media;

import android.media.AudioAttributes;
import android.support.v4.media.session.PlaybackStateCompat;

public abstract class PlaybackDefaults {
  public static final AudioAttributes getDefaultAudioAttributes() {
    return PlaybackDefaults.buildAudioAttributes();
  }

  public static final PlaybackStateCompat.Builder getDefaultPlaybackState() {
    return PlaybackDefaults.buildPlaybackState();
  }

  private static final AudioAttributes buildAudioAttributes() {
    AudioAttributes.Builder builder = new AudioAttributes.Builder();
    builder.setContentType(1);
    return builder.build();
  }

  private static final PlaybackStateCompat.Builder buildPlaybackState() {
    // A bit mask of supported actions, fixed for every session built from this builder.
    long actions = 33078L;
    return new PlaybackStateCompat.Builder().setActions(actions);
  }
}
