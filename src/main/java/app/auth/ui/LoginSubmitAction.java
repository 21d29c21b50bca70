/*
 * Submit action for the login button. When invoked, it hides the soft keyboard if a controller was
 * supplied, then passes the current email and password text to SignInViewModel.signIn.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class LoginSubmitAction extends Lambda implements Function0 {
    final SoftwareKeyboardController keyboardController;
    final SignInViewModel viewModel;
    final MutableState emailState;
    final MutableState passwordState;

    LoginSubmitAction(SoftwareKeyboardController keyboardController, SignInViewModel viewModel, MutableState emailState, MutableState passwordState) {
        super(0);
        this.keyboardController = keyboardController;
        this.viewModel = viewModel;
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    /**
     * Both states are read here, when the button is pressed, so signIn gets what was typed last
     * and not what was on screen when this action was built.
     */
    public final void submit() {
        SoftwareKeyboardController controller = keyboardController;
        if (controller != null) {
            controller.hide();
        }
        viewModel.signIn((String) emailState.getValue(), (String) passwordState.getValue());
    }
}
