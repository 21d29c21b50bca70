/*
 * Builds the media-style playback notification from a media session's current metadata and
 * playback state. Text fields come from the metadata description, and a single play or pause
 * action is chosen from the playback state. The style ties the notification to the session token
 * and shows that action in the compact view.
 */
package app.media;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.session.MediaButtonReceiver;

import app.audio.MediaControllerExtensions;
import app.ui.extensions.ContextExtensionsKt;
import com.torrono.audio.R;
import nz.p_2;

public abstract class PlaybackNotifications {
   /**
    * Holds a color resource id, which is resolved to a color against the caller's context each
    * time a notification is built.
    */
   private static final int accentColor;

   static {
      accentColor = R.color.torronoRedDark;
   }

   public static final Notification buildNotification(Context context, MediaSessionCompat mediaSession) {
      p_2.g(context, "context");
      p_2.g(mediaSession, "mediaSession");
      MediaSessionCompat.Token token = mediaSession.getSessionToken();
      MediaControllerCompat controller = mediaSession.getController();
      MediaMetadataCompat metadata = controller.getMetadata();
      // With no metadata the description is null, and the title, text and sub-text below all fall
      // back to empty strings instead of null.
      MediaDescriptionCompat description = metadata != null ? metadata.getDescription() : null;
      androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, "content");
      CharSequence title;
      if (description != null) {
         title = description.getTitle();
      } else {
         title = null;
      }

      if (title == null) {
         title = "";
      }

      builder.setContentTitle(title);
      CharSequence subtitle;
      if (description != null) {
         subtitle = description.getSubtitle();
      } else {
         subtitle = null;
      }

      if (subtitle == null) {
         subtitle = "";
      }

      builder.setContentText(subtitle);
      CharSequence descriptionText;
      if (description != null) {
         descriptionText = description.getDescription();
      } else {
         descriptionText = null;
      }

      if (descriptionText == null) {
         descriptionText = "";
      }

      builder.setSubText(descriptionText);
      // The large icon is set only when the description carries a bitmap; otherwise no large icon
      // is set.
      if (description != null) {
         Bitmap icon = description.getIconBitmap();
         if (icon != null) {
            builder.setLargeIcon(icon);
         }
      }

      builder.setContentIntent(controller.getSessionActivity());
      // media button actions: 1 = stop, 2 = pause, 4 = play
      builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, 1L));
      // Visibility 1 is public, so the full content shows on the lock screen.
      builder.setVisibility(1);
      builder.setSmallIcon(R.drawable.ic_notification_logo);
      builder.setColor(ContextExtensionsKt.getColor(context, accentColor));
      PlaybackStateCompat playbackState = controller.getPlaybackState();
      p_2.f(playbackState, "getPlaybackState(...)");
      // Exactly one action is added, at index 0, which is why the compact view lists index 0. It
      // is pause while playing and play otherwise.
      if (MediaControllerExtensions.isPlaying(playbackState)) {
         builder.addAction(new androidx.core.app.NotificationCompat.Action(R.drawable.ic_pause, context.getString(R.string.action_pause), MediaButtonReceiver.buildMediaButtonPendingIntent(context, 2L)));
      } else {
         builder.addAction(new androidx.core.app.NotificationCompat.Action(R.drawable.ic_play, context.getString(R.string.action_play), MediaButtonReceiver.buildMediaButtonPendingIntent(context, 4L)));
      }

      builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(token).setShowActionsInCompactView(0).setShowCancelButton(true).setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, 1L)));
      Notification notification = builder.build();
      p_2.f(notification, "run(...)");
      return notification;
   }
}
