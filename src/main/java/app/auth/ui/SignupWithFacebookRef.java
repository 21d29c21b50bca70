package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Bound reference to refreshStatus. The receiver must be a SignUpViewModel, or call throws
 * ClassCastException.
 */
final class SignupWithFacebookRef extends FunctionReferenceImpl implements Function0 {
   SignupWithFacebookRef(Object receiver) {
      super(0, receiver, SignUpViewModel.class, "refreshStatus", "refreshStatus()V", 0);
   }

   public final void call() {
      ((SignUpViewModel) this.receiver).refreshStatus();
   }

   @Override
   public Object invoke() {
      this.call();
      return Unit.INSTANCE;
   }
}
