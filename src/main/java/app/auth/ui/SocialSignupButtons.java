package app.auth.ui;

import zy.x_2;

/**
 * Google and Facebook sign-up buttons. Both forward to the same view model.
 */
final class SocialSignupButtons extends nz.r_2 implements mz.p_2 {
   final SignUpViewModel viewModel;

   SocialSignupButtons(SignUpViewModel viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   public final void Content(j0.l_2 composer, int changed) {
      // Same check as ButtonContent: the body runs unless the masked flags equal 2 and
      // composer.t() returns true.
      if ((changed & 11) != 2 || !composer.t()) {
         if (j0.n_2.I()) {
            j0.n_2.T(1060722771, changed, -1, "com.sampleco.app.auth.ui.SignupScreen.<anonymous>.<anonymous> (SignupScreen.kt:173)");
         }

         AuthCredentialsScreenKt.GoogleProviderButton(new SignupWithGoogleRef(this.viewModel), composer, 0);
         AuthCredentialsScreenKt.FacebookProviderButton(new SignupWithFacebookRef(this.viewModel), composer, 0);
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
