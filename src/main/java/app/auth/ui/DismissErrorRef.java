/*
 * Bound function reference that calls clearErrors() on its SignUpViewModel receiver.
 * SignupScreenKt passes it to the credentials screen as the callback for dismissing the general
 * error.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class DismissErrorRef extends FunctionReferenceImpl implements Function0 {
   DismissErrorRef(Object receiver) {
      super(0, receiver, SignUpViewModel.class, "clearErrors", "clearErrors()V", 0);
   }

   public final void call() {
      ((SignUpViewModel) this.receiver).clearErrors();
   }

   @Override
   public Object invoke() {
      this.call();
      return Unit.INSTANCE;
   }
}
