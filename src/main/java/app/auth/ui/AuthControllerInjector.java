/*
 * Static setters that write AuthController's two injected fields directly, with no null check, so
 * that an injector can fill them.
 */
package app.auth.ui;

import app.auth2.AuthEventBus;
import app.auth2.Authenticator;

public abstract class AuthControllerInjector {
    static public void setAuthState(AuthController controller, AuthEventBus authState) {
        controller.authState = authState;
    }

    static public void setAuthenticator(AuthController controller, Authenticator authenticator) {
        controller.authenticator = authenticator;
    }
}
