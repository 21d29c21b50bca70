package app.auth.ui;

import zy.x_2;

/**
 * Bound reference to signupWithGoogle. The receiver must be a SignUpViewModel, or call throws
 * ClassCastException.
 */
final class SignupWithGoogleRef extends nz.m_2 implements mz.a_2 {
   SignupWithGoogleRef(Object receiver) {
      super(0, receiver, SignUpViewModel.class, "signupWithGoogle", "signupWithGoogle()V", 0);
   }

   public final void call() {
      ((SignUpViewModel)this.b).signupWithGoogle();
   }

   @Override
   public Object invoke() {
      this.call();
      return x_2.a;
   }
}
