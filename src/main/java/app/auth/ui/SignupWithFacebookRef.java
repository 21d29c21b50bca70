package app.auth.ui;

import zy.x_2;

/**
 * Bound reference to signupWithFacebook. The receiver must be a SignUpViewModel, or call throws
 * ClassCastException.
 */
final class SignupWithFacebookRef extends nz.m_2 implements mz.a_2 {
   SignupWithFacebookRef(Object receiver) {
      super(0, receiver, SignUpViewModel.class, "signupWithFacebook", "signupWithFacebook()V", 0);
   }

   public final void call() {
      ((SignUpViewModel)this.b).signupWithFacebook();
   }

   @Override
   public Object invoke() {
      this.call();
      return x_2.a;
   }
}
