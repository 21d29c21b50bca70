/*
 * Composable body for the submit button of the sign-up form, built in SignupScreenKt with the view
 * model, the keyboard controller and the two remembered text states. When it runs, it draws a
 * full-width RaisedButton whose label comes from a string resource and whose loading flag comes
 * from viewModel.isLoading(). It also gives the button a SubmitSignupAction holding the same four
 * objects, so a press reads the field values as they stand at that moment.
 */
package app.auth.ui;

import composecalls.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.rive.RaisedButtonKt;

final class ButtonContent extends Lambda implements Function2 {
   /**
    * SignupScreenKt creates this state, the email field's setter writes to it, and
    * SubmitSignupAction reads it on submit.
    */
   final MutableState emailState;
   final SoftwareKeyboardController keyboardController;
   final MutableState passwordState;
   final SignUpViewModel viewModel;

   ButtonContent(SignUpViewModel viewModel, SoftwareKeyboardController keyboardController, MutableState emailState, MutableState passwordState) {
      super(2);
      this.viewModel = viewModel;
      this.keyboardController = keyboardController;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   public final void Content(Composer composer, int changed) {
      // The body runs unless changed & 11 equals 2 and composer.getSkipping() returns true. 11 covers bit 0
      // and the low two bits of the first slot.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1448841263, changed, -1, "com.sampleco.app.auth.ui.SignupScreen.<anonymous>.<anonymous> (SignupScreen.kt:161)");
         }

         String text = StringResources_androidKt.stringResource(2131951694, composer, 6);
         Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
         // A new SubmitSignupAction is made on every run, but it always holds the same state
         // objects. The strings themselves are read only when the button fires.
         RaisedButtonKt.RaisedButton(text, modifier, this.viewModel.isLoading(), new SubmitSignupAction(this.keyboardController, this.viewModel, this.emailState, this.passwordState), composer, 48, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // On skip, the button from the previous pass stays in place unchanged.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Function2 entry point: casts the composer, unboxes the flags and returns Unit.
      this.Content((Composer)o, ((Number)o1).intValue());
      return Unit.INSTANCE;
   }
}
