/*
 * Submit callback for the sign-up button. It hides the software keyboard when a controller is
 * available, then passes the current email and password strings to viewModel.signUp.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class SubmitSignupAction extends Lambda implements Function0 {
   final SoftwareKeyboardController keyboardController;
   final MutableState emailState;
   final SignUpViewModel viewModel;
   final MutableState passwordState;

   SubmitSignupAction(SoftwareKeyboardController keyboardController, SignUpViewModel viewModel, MutableState emailState, MutableState passwordState) {
      super(0);
      this.keyboardController = keyboardController;
      this.viewModel = viewModel;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   public final void submit() {
      SoftwareKeyboardController controller = this.keyboardController;
      // The controller comes from a composition local and may be null. In that case sign-up goes
      // ahead without hiding anything.
      if (controller != null) {
         controller.hide();
      }

      // Both values are read at call time rather than when the action was built, so the latest
      // typed text is the text that gets sent.
      this.viewModel.signUp((String)this.emailState.getValue(), (String)this.passwordState.getValue());
   }

   @Override
   public Object invoke() {
      this.submit();
      return Unit.INSTANCE;
   }
}
