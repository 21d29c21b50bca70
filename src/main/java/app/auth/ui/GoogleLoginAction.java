package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Calls loginWithGoogle on the receiver. A receiver that is not a SignInViewModel throws
 * ClassCastException when invoked.
 */
final class GoogleLoginAction extends FunctionReferenceImpl implements Function0 {
    GoogleLoginAction(Object receiver) {
        super(0, receiver, SignInViewModel.class, "loginWithGoogle", "loginWithGoogle()V", 0);
    }

    public final void invokeAction() {
        ((SignInViewModel) receiver).loginWithGoogle();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
