/*
 * Base for focus handlers that keeps the latest focus state and forwards focus changes to optional
 * play and pause actions. The constructor builds one listener through AudioFocusFactory. Its gain
 * branch sets focusGained to true and then runs playAction, and its loss branch sets it to false
 * and runs pauseAction. Subclasses reach the listener through getFocusListener and supply play and
 * pause.
 */
package app.media;

import android.media.AudioManager;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AudioFocusHandler {
   private boolean focusGained;
   private final AudioManager.OnAudioFocusChangeListener focusListener;
   private Function0 playAction;
   private Function0 pauseAction;

   public AudioFocusHandler() {
      final class OnFocusGained extends Lambda implements Function0 {
         OnFocusGained() {
            super(0);
         }

         @Override
         public Object invoke() {
            AudioFocusHandler.this.setFocusGained(true);
            // The action is read when the focus event arrives, not when the listener is built, so
            // setPlayAction can be called at any time. With no action set, only the flag changes.
            Function0 action = AudioFocusHandler.this.getPlayAction();
            if (action != null) {
               action.invoke();
            }

            return Unit.INSTANCE;
         }
      }
      final class OnFocusLost extends Lambda implements Function0 {
         OnFocusLost() {
            super(0);
         }

         @Override
         public Object invoke() {
            AudioFocusHandler.this.setFocusGained(false);
            Function0 action = AudioFocusHandler.this.getPauseAction();
            if (action != null) {
               action.invoke();
            }

            return Unit.INSTANCE;
         }
      }
      this.focusListener = AudioFocusFactory.createFocusListener(new OnFocusGained(), new OnFocusLost());
   }

   protected final boolean getFocusGained() {
      return this.focusGained;
   }

   protected final AudioManager.OnAudioFocusChangeListener getFocusListener() {
      return this.focusListener;
   }

   public final Function0 getPlayAction() {
      return this.playAction;
   }

   public final void setPlayAction(Function0 playAction) {
      this.playAction = playAction;
   }

   public final Function0 getPauseAction() {
      return this.pauseAction;
   }

   public final void setPauseAction(Function0 pauseAction) {
      this.pauseAction = pauseAction;
   }

   public abstract void play();

   public abstract void pause();

   protected final void setFocusGained(boolean focusGained) {
      this.focusGained = focusGained;
   }
}
