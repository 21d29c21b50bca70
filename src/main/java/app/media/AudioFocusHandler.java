package app.media;

import android.media.AudioManager;

import nz.r_2;
import zy.x_2;

/**
 * Tracks audio focus and runs the optional play and pause actions. Subclasses get the shared
 * listener through getFocusListener.
 */
public abstract class AudioFocusHandler {
   private boolean focusGained;
   private final AudioManager.OnAudioFocusChangeListener focusListener;
   private mz.a_2 playAction;
   private mz.a_2 pauseAction;

   public AudioFocusHandler() {
      final class OnFocusGained extends r_2 implements mz.a_2 {
         OnFocusGained() {
            super(0);
         }

         @Override
         public Object invoke() {
            // The flag is set before the action runs, so the action already sees the new focus
            // state.
            AudioFocusHandler.this.setFocusGained(true);
            // Actions are read when focus changes, so setting them after construction takes
            // effect. A null action only updates the flag.
            mz.a_2 action = AudioFocusHandler.this.getPlayAction();
            if (action != null) {
               action.invoke();
            }

            return x_2.a;
         }
      }
      final class OnFocusLost extends r_2 implements mz.a_2 {
         OnFocusLost() {
            super(0);
         }

         @Override
         public Object invoke() {
            AudioFocusHandler.this.setFocusGained(false);
            mz.a_2 action = AudioFocusHandler.this.getPauseAction();
            if (action != null) {
               action.invoke();
            }

            return x_2.a;
         }
      }
      this.focusListener = AudioFocusFactory.createFocusListener(new OnFocusGained(), new OnFocusLost());
   }

   protected final boolean isFocusGained() {
      return this.focusGained;
   }

   protected final AudioManager.OnAudioFocusChangeListener getFocusListener() {
      return this.focusListener;
   }

   public final mz.a_2 getPlayAction() {
      return this.playAction;
   }

   public final void setPlayAction(mz.a_2 playAction) {
      this.playAction = playAction;
   }

   public final mz.a_2 getPauseAction() {
      return this.pauseAction;
   }

   public final void setPauseAction(mz.a_2 pauseAction) {
      this.pauseAction = pauseAction;
   }

   public abstract void play();

   public abstract void pause();

   protected final void setFocusGained(boolean focusGained) {
      this.focusGained = focusGained;
   }
}
