package app.auth.ui;

import zy.x_2;

/**
 * Passed to AuthCredentialsScreen as the action that dismisses the global error message.
 */
final class DismissErrorRef extends nz.m_2 implements mz.a_2 {
   DismissErrorRef(Object receiver) {
      super(0, receiver, SignUpViewModel.class, "dismissGlobalErrorMessage", "dismissGlobalErrorMessage()V", 0);
   }

   public final void call() {
      ((SignUpViewModel)this.b).dismissGlobalErrorMessage();
   }

   @Override
   public Object invoke() {
      this.call();
      return x_2.a;
   }
}
