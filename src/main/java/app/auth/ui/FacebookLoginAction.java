package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Calls signInWithFirstProvider on the receiver. A receiver that is not a SignInViewModel throws
 * ClassCastException when invoked.
 */
final class FacebookLoginAction extends FunctionReferenceImpl implements Function0 {
    FacebookLoginAction(Object receiver) {
        super(0, receiver, SignInViewModel.class, "signInWithFirstProvider", "signInWithFirstProvider()V", 0);
    }

    public final void invokeAction() {
        ((SignInViewModel) receiver).signInWithFirstProvider();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
