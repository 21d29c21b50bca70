package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Bound reference to createAccount. The receiver must be a SignUpViewModel, or call throws
 * ClassCastException.
 */
final class SignupWithGoogleRef extends FunctionReferenceImpl implements Function0 {
   SignupWithGoogleRef(Object receiver) {
      super(0, receiver, SignUpViewModel.class, "createAccount", "createAccount()V", 0);
   }

   public final void call() {
      ((SignUpViewModel) this.receiver).createAccount();
   }

   @Override
   public Object invoke() {
      this.call();
      return Unit.INSTANCE;
   }
}
