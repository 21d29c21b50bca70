package app.auth.ui;

import zy.x_2;

/**
 * Calls loginWithFacebook on the receiver. A receiver that is not a SignInViewModel throws
 * ClassCastException when invoked.
 */
final class FacebookLoginAction extends nz.m_2 implements mz.a_2 {
    FacebookLoginAction(Object receiver) {
        super(0, receiver, SignInViewModel.class, "loginWithFacebook", "loginWithFacebook()V", 0);
    }

    public final void invokeAction() {
        ((SignInViewModel) b).loginWithFacebook();
    }

    @Override
    public Object invoke() {
        invokeAction();
        return x_2.a;
    }
}
