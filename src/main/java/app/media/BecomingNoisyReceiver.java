/*
 * Broadcast receiver that pauses playback through the given media controller's transport controls
 * when the audio-becoming-noisy broadcast arrives.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;

import nz.p_2;

public final class BecomingNoisyReceiver extends BroadcastReceiver {
   private final MediaControllerCompat controller;

   public BecomingNoisyReceiver(MediaControllerCompat controller) {
      super();
      p_2.g(controller, "controller");
      this.controller = controller;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      p_2.g(context, "context");
      p_2.g(intent, "intent");
      // Only this action triggers the pause; any other intent delivered to the receiver is
      // ignored.
      if (p_2.b(intent.getAction(), "android.media.AUDIO_BECOMING_NOISY")) {
         this.controller.getTransportControls().pause();
      }

   }
}
