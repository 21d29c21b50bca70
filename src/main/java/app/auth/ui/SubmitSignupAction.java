package app.auth.ui;

import androidx.compose.ui.platform.y3_2;

import j0.j1_2;

import zy.x_2;

/**
 * Action run when the sign-up button is pressed.
 */
final class SubmitSignupAction extends nz.r_2 implements mz.a_2 {
   final y3_2 keyboardController;
   final j1_2 emailState;
   final SignUpViewModel viewModel;
   final j1_2 passwordState;

   SubmitSignupAction(y3_2 keyboardController, SignUpViewModel viewModel, j1_2 emailState, j1_2 passwordState) {
      super(0);
      this.keyboardController = keyboardController;
      this.viewModel = viewModel;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   /**
    * Both values are read when the action runs, so the latest typed text is submitted. If
    * keyboardController is null it is skipped and sign-up still runs.
    */
   public final void submit() {
      y3_2 controller = this.keyboardController;
      if (controller != null) {
         controller.a();
      }

      this.viewModel.signUp((String)this.emailState.getValue_2(), (String)this.passwordState.getValue_2());
   }

   @Override
   public Object invoke() {
      this.submit();
      return x_2.a;
   }
}
