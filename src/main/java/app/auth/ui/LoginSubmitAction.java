package app.auth.ui;

import androidx.compose.ui.platform.y3_2;

import j0.j1_2;

import zy.x_2;

final class LoginSubmitAction extends nz.r_2 implements mz.a_2 {
    final y3_2 keyboardController;
    final SignInViewModel viewModel;
    final j1_2 emailState;
    final j1_2 passwordState;

    LoginSubmitAction(y3_2 keyboardController, SignInViewModel viewModel, j1_2 emailState, j1_2 passwordState) {
        super(0);
        this.keyboardController = keyboardController;
        this.viewModel = viewModel;
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    @Override
    public Object invoke() {
        submit();
        return x_2.a;
    }

    /**
     * Both states are read when the action runs, not when it is built, so the latest typed text is
     * sent. A null controller just skips hiding the keyboard before signIn.
     */
    public final void submit() {
        y3_2 controller = keyboardController;
        if (controller != null) {
            controller.a();
        }
        viewModel.signIn((String) emailState.getValue_2(), (String) passwordState.getValue_2());
    }
}
