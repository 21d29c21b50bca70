/*
 * Converts between the app's MediaMetadata values and MediaMetadataCompat. buildMetadata assembles
 * the compat object field by field through the with* helpers, and toMediaMetadata feeds a
 * MediaMetadata into it. fromSession reads the session's current metadata back into a
 * MediaMetadata.
 */
package app.media;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.audio.MediaControllerExtensions;
import nz.p_2;

public abstract class MediaMetadataUtils {
   public static final MediaMetadataCompat buildMetadata(String title, String subtitle, String description, Long duration, String albumArtUri, int trackNumber, int numberOfTracks) {
      p_2.g(title, "title");
      p_2.g(albumArtUri, "albumArtUri");
      MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
      withTitle(builder, title);
      // Title and album-art URI are required. Subtitle, description and duration are optional, and
      // their keys are left out entirely when null. Track number and count are always written.
      if (subtitle != null) {
         withSubtitle(builder, subtitle);
      }

      if (description != null) {
         builder.putString("android.media.metadata.DISPLAY_DESCRIPTION", description);
      }

      if (duration != null) {
         withDuration(builder, duration.longValue());
      }

      withAlbumArt(builder, albumArtUri);
      withTrackNumber(builder, trackNumber);
      withTrackCount(builder, numberOfTracks);
      MediaMetadataCompat metadata = builder.build();
      p_2.f(metadata, "run(...)");
      return metadata;
   }

   public static final MediaMetadata fromSession(MediaSessionCompat session, AudioPlayer player) {
      p_2.g(session, "session");
      p_2.g(player, "player");
      // Returns null when the session has no metadata. Otherwise the description is always null
      // and the duration comes from the player rather than the stored metadata, so a round trip
      // through toMediaMetadata drops any description.
      return session.getController().getMetadata() != null ? new MediaMetadata(MediaControllerExtensions.getDisplayTitle(session.getController().getMetadata()), MediaControllerExtensions.getDisplaySubtitle(session.getController().getMetadata()), (String) null, player.getDuration(), MediaControllerExtensions.getAlbumArtUri(session.getController().getMetadata()), MediaControllerExtensions.getTrackNumber(session.getController().getMetadata()), MediaControllerExtensions.getTrackCount(session.getController().getMetadata())) : null;
   }

   public static final MediaMetadataCompat.Builder withAlbumArt(MediaMetadataCompat.Builder builder, String uri) {
      p_2.g(builder, "<this>");
      p_2.g(uri, "uri");
      return builder.putString("android.media.metadata.ALBUM_ART_URI", uri);
   }

   public static final MediaMetadataCompat.Builder withDuration(MediaMetadataCompat.Builder builder, long durationMs) {
      p_2.g(builder, "<this>");
      return builder.putLong("android.media.metadata.DURATION", durationMs);
   }

   public static final MediaMetadataCompat.Builder withTrackCount(MediaMetadataCompat.Builder builder, int trackCount) {
      p_2.g(builder, "<this>");
      // Counts are stored with putLong, so an int of 12 is stored as 12L.
      return builder.putLong("android.media.metadata.NUM_TRACKS", (long) trackCount);
   }

   public static final void withSubtitle(MediaMetadataCompat.Builder builder, String subtitle) {
      p_2.g(builder, "<this>");
      p_2.g(subtitle, "subtitle");
      // The subtitle goes under both the display-subtitle and artist keys, so readers of either
      // key see the same text.
      builder.putString("android.media.metadata.DISPLAY_SUBTITLE", subtitle);
      builder.putString("android.media.metadata.ARTIST", subtitle);
   }

   public static final void withTitle(MediaMetadataCompat.Builder builder, String title) {
      p_2.g(builder, "<this>");
      p_2.g(title, "title");
      // Likewise, the title is written under both the display-title and title keys.
      builder.putString("android.media.metadata.DISPLAY_TITLE", title);
      builder.putString("android.media.metadata.TITLE", title);
   }

   public static final MediaMetadataCompat.Builder withTrackNumber(MediaMetadataCompat.Builder builder, int trackNumber) {
      p_2.g(builder, "<this>");
      return builder.putLong("android.media.metadata.TRACK_NUMBER", (long) trackNumber);
   }

   public static final MediaMetadataCompat toMediaMetadata(MediaMetadata metadata) {
      p_2.g(metadata, "<this>");
      // Null optional fields pass straight through and become omitted keys in the result.
      return buildMetadata(metadata.getTitle(), metadata.getSubtitle(), metadata.getDescription(), metadata.getDuration(), metadata.getAlbumArtUri(), metadata.getTrackNumber(), metadata.getNumberOfTracks());
   }
}
