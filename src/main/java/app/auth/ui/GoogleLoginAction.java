package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Calls signInWithSecondProvider on the receiver. A receiver that is not a SignInViewModel throws
 * ClassCastException when invoked.
 */
final class GoogleLoginAction extends FunctionReferenceImpl implements Function0 {
    GoogleLoginAction(Object receiver) {
        super(0, receiver, SignInViewModel.class, "signInWithSecondProvider", "signInWithSecondProvider()V", 0);
    }

    public final void invokeAction() {
        ((SignInViewModel) receiver).signInWithSecondProvider();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
