/*
 * Registers and unregisters a BecomingNoisyReceiver on a service, using the receiver field as the
 * record of whether one is currently registered.
 */
package app.media;

import android.app.Service;
import android.content.IntentFilter;
import android.support.v4.media.session.MediaControllerCompat;

import nz.p_2;

public final class NoisyAudioController {
   private final Service service;
   private final MediaControllerCompat controller;
   private final IntentFilter filter;
   private BecomingNoisyReceiver receiver;

   public NoisyAudioController(Service service, MediaControllerCompat controller) {
      p_2.g(service, "service");
      p_2.g(controller, "controller");
      this.service = service;
      this.controller = controller;
      this.filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
   }

   public final void register() {
      // A second register while one is live does nothing, so the same service never holds two of
      // these receivers at once.
      if (this.receiver == null) {
         BecomingNoisyReceiver newReceiver = this.receiver = new BecomingNoisyReceiver(this.controller);
         this.service.registerReceiver(newReceiver, this.filter);
      }

   }

   public final void unregister() {
      BecomingNoisyReceiver current = this.receiver;
      // Unregister without a prior register is a no-op. Clearing the field lets a later register
      // create and register a fresh receiver.
      if (current != null) {
         this.service.unregisterReceiver(current);
         this.receiver = null;
      }

   }
}
