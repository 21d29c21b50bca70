/*
 * Stores the given PinCodeSetupPresenter in the ChangePinCodeController's public presenter field,
 * replacing any earlier one.
 */
package app.injection;

import app.flow.PinCodeSetupPresenter;

public abstract class SessionInjector {
    public static void setSession(ChangePinCodeController cityView, PinCodeSetupPresenter presenter) {
        cityView.presenter = presenter;
    }
}
