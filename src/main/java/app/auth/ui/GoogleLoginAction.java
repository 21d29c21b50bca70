package app.auth.ui;

import zy.x_2;

/**
 * Calls loginWithGoogle on the receiver. A receiver that is not a SignInViewModel throws
 * ClassCastException when invoked.
 */
final class GoogleLoginAction extends nz.m_2 implements mz.a_2 {
    GoogleLoginAction(Object receiver) {
        super(0, receiver, SignInViewModel.class, "loginWithGoogle", "loginWithGoogle()V", 0);
    }

    public final void invokeAction() {
        ((SignInViewModel) b).loginWithGoogle();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return x_2.a;
    }
}
