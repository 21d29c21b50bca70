/*
 * Turns a pair of no-argument callbacks into an AudioManager focus-change listener, and picks an
 * AudioFocusHandler implementation for the running API level. The listener reduces every focus
 * change to either gain or loss, logs it, and runs the matching callback on each event.
 */
package app.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import nz.p_2;

public abstract class AudioFocusFactory {
   public static final AudioManager.OnAudioFocusChangeListener createFocusListener(final Function0 onAudioFocusGain, final Function0 onAudioFocusLoss) {
      return buildFocusListener(onAudioFocusGain, onAudioFocusLoss);
   }

   private static final AudioManager.OnAudioFocusChangeListener buildFocusListener(final Function0 onAudioFocusGain, final Function0 onAudioFocusLoss) {
      return focusChange -> onFocusChange(onAudioFocusGain, onAudioFocusLoss, focusChange);
   }

   private static final void onFocusChange(Function0 onAudioFocusGain, Function0 onAudioFocusLoss, int focusChange) {
      p_2.g(onAudioFocusGain, "$onAudioFocusGain");
      p_2.g(onAudioFocusLoss, "$onAudioFocusLoss");
      // 1 is AudioManager.AUDIOFOCUS_GAIN; any other change counts as a loss
      if (focusChange == 1) {
         Log.d("LumoAudio", "Gained audio focus!");
         onAudioFocusGain.invoke();
      } else {
         Log.d("LumoAudio", "Lost audio focus!");
         onAudioFocusLoss.invoke();
      }

   }

   public static final AudioFocusHandler create(Context context, AudioAttributes audioAttributes) {
      p_2.g(context, "context");
      p_2.g(audioAttributes, "audioAttributes");
      // API level 26 and up gets the handler that takes the AudioAttributes. Older levels get one
      // built from the context alone, so the attributes are still null-checked but are not passed
      // on.
      return Build.VERSION.SDK_INT >= 26 ? new OreoAudioFocusHandler(context, audioAttributes) : new LegacyAudioFocusHandler(context);
   }
}
