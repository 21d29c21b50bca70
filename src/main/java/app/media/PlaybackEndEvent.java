/*
 * Immutable value describing how playback of a track ended: its audio data, track number, end
 * percentage, and whether it played in foreground and in background. Equality and hashing cover
 * all five fields, so two events match only when every field matches.
 */
package app.media;

import app.audio.RemoteAudioData;

public final class PlaybackEndEvent {
  private final RemoteAudioData data;
  private final int trackNumber;
  /**
   * Percentage through the track at which playback ended; nothing here checks that it lies between
   * 0 and 100.
   */
  private final int endedAtPercentage;
  /**
   * Independent of playedInBackground, so both flags can be true.
   */
  private final boolean playedInForeground;
  private final boolean playedInBackground;

  public PlaybackEndEvent(
      RemoteAudioData data,
      int trackNumber,
      int endedAtPercentage,
      boolean playedInForeground,
      boolean playedInBackground) {
    nz.p_2.g(data, "data");
    this.data = data;
    this.trackNumber = trackNumber;
    this.endedAtPercentage = endedAtPercentage;
    this.playedInForeground = playedInForeground;
    this.playedInBackground = playedInBackground;
  }

  public final RemoteAudioData getData() {
    return data;
  }

  public final int getEndedAtPercentage() {
    return endedAtPercentage;
  }

  public final boolean getPlayedInBackground() {
    return playedInBackground;
  }

  public final boolean getPlayedInForeground() {
    return playedInForeground;
  }

  public final int getTrackNumber() {
    return trackNumber;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlaybackEndEvent)) return false;
    PlaybackEndEvent that = (PlaybackEndEvent) other;
    if (!nz.p_2.b(data, that.data)) return false;
    if (trackNumber != that.trackNumber) return false;
    if (endedAtPercentage != that.endedAtPercentage) return false;
    if (playedInForeground != that.playedInForeground) return false;
    return playedInBackground == that.playedInBackground;
  }

  @Override
  public int hashCode() {
    // data is dereferenced directly, so it must be non-null. Example: data hash h, track 2, 50
    // percent, both flags false gives ((((h*31+2)*31+50)*31+1237)*31+1237), as
    // Boolean.hashCode(false) is 1237.
    int result = data.hashCode();
    result = 31 * result + trackNumber;
    result = 31 * result + endedAtPercentage;
    result = 31 * result + Boolean.hashCode(playedInForeground);
    result = 31 * result + Boolean.hashCode(playedInBackground);
    return result;
  }

  @Override
  public String toString() {
    return "PlaybackEndEvent(data="
        + data
        + ", trackNumber="
        + trackNumber
        + ", endedAtPercentage="
        + endedAtPercentage
        + ", playedInForeground="
        + playedInForeground
        + ", playedInBackground="
        + playedInBackground
        + ")";
  }
}
