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
   private static final int accentColor;

   static {
      accentColor = R.color.torronoRedDark;
   }

   /**
    * Builds the playback notification on channel "content" from the session's current metadata and
    * state. With no metadata, title, subtitle and description become empty strings and no large
    * icon is set.
    */
   public static final Notification buildNotification(Context context, MediaSessionCompat mediaSession) {
      p_2.g(context, "context");
      p_2.g(mediaSession, "mediaSession");
      MediaSessionCompat.Token token = mediaSession.d();
      MediaControllerCompat controller = mediaSession.c();
      MediaMetadataCompat metadata = controller.c();
      MediaDescriptionCompat description = metadata != null ? metadata.d() : null;
      androidx.core.app.k_2.e_2 builder = new androidx.core.app.k_2.e_2(context, "content");
      CharSequence title;
      if (description != null) {
         title = description.f();
      } else {
         title = null;
      }

      // An empty string instead of null means the builder always gets text.
      if (title == null) {
         title = "";
      }

      builder.l(title);
      CharSequence subtitle;
      if (description != null) {
         subtitle = description.e();
      } else {
         subtitle = null;
      }

      if (subtitle == null) {
         subtitle = "";
      }

      builder.k(subtitle);
      CharSequence descriptionText;
      if (description != null) {
         descriptionText = description.b();
      } else {
         descriptionText = null;
      }

      if (descriptionText == null) {
         descriptionText = "";
      }

      builder.y(descriptionText);
      if (description != null) {
         Bitmap icon = description.c();
         if (icon != null) {
            builder.p(icon);
         }
      }

      builder.j(controller.e());
      // media button actions: 1 = stop, 2 = pause, 4 = play
      builder.n(MediaButtonReceiver.a(context, 1L));
      builder.B(1);
      builder.v(R.drawable.ic_notification_logo);
      // accentColor is a resource id, resolved to a color on each call.
      builder.i(ContextExtensionsKt.getColor(context, accentColor));
      PlaybackStateCompat playbackState = controller.d();
      p_2.f(playbackState, "getPlaybackState(...)");
      // Shows pause while playing and play otherwise, so the single action always toggles.
      if (MediaControllerExtensions.isPlaying(playbackState)) {
         builder.b(new androidx.core.app.k_2.a_2(R.drawable.ic_pause, context.getString(R.string.action_pause), MediaButtonReceiver.a(context, 2L)));
      } else {
         builder.b(new androidx.core.app.k_2.a_2(R.drawable.ic_play, context.getString(R.string.action_play), MediaButtonReceiver.a(context, 4L)));
      }

      // The style uses the same stop intent as the builder above.
      builder.x(new n3.a_2().j(token).k(0).l(true).i(MediaButtonReceiver.a(context, 1L)));
      Notification notification = builder.c();
      p_2.f(notification, "run(...)");
      return notification;
   }
}
