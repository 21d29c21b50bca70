package app.auth.ui;

import androidx.compose.ui.platform.y3_2;

import j0.j1_2;

import zy.x_2;

import app.rive.RaisedButtonKt;

/**
 * Content of the sign-up button slot in the credentials form.
 */
final class ButtonContent extends nz.r_2 implements mz.p_2 {
   final j1_2 emailState;
   final y3_2 keyboardController;
   final j1_2 passwordState;
   final SignUpViewModel viewModel;

   ButtonContent(SignUpViewModel viewModel, y3_2 keyboardController, j1_2 emailState, j1_2 passwordState) {
      super(2);
      this.viewModel = viewModel;
      this.keyboardController = keyboardController;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   public final void Content(j0.l_2 composer, int changed) {
      // The body runs unless changed & 11 equals 2 and composer.t() returns true. 11 covers bit 0
      // and the low two bits of the first slot.
      if ((changed & 11) != 2 || !composer.t()) {
         if (j0.n_2.I()) {
            j0.n_2.T(-1448841263, changed, -1, "com.sampleco.app.auth.ui.SignupScreen.<anonymous>.<anonymous> (SignupScreen.kt:161)");
         }

         String text = r1.g_2.a(2131951694, composer, 6);
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.v_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
         // A new SubmitSignupAction is built on every run, so it always captures the current view
         // model and states.
         RaisedButtonKt.RaisedButton(text, modifier, this.viewModel.isLoading(), new SubmitSignupAction(this.keyboardController, this.viewModel, this.emailState, this.passwordState), composer, 48, 0);
         if (j0.n_2.I()) {
            j0.n_2.S();
         }

      } else {
         composer.A();
      }
   }

   @Override
   public Object invoke(Object o, Object o1) {
      this.Content((j0.l_2)o, ((Number)o1).intValue());
      return x_2.a;
   }
}
