package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Calls loginWithFacebook on the receiver. A receiver that is not a SignInViewModel throws
 * ClassCastException when invoked.
 */
final class FacebookLoginAction extends FunctionReferenceImpl implements Function0 {
    FacebookLoginAction(Object receiver) {
        super(0, receiver, SignInViewModel.class, "loginWithFacebook", "loginWithFacebook()V", 0);
    }

    public final void invokeAction() {
        ((SignInViewModel) receiver).loginWithFacebook();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
