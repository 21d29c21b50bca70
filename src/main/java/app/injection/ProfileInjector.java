/*
 * Stores the given PinCodeLockPresenter in the controller's public presenter field.
 */
package app.injection;

import app.flow.PinCodeLockPresenter;

public abstract class ProfileInjector {
    public static void setSession(ValidatePinCodeController cityView, PinCodeLockPresenter presenter) {
        cityView.presenter = presenter;
    }
}
