package app.auth.ui;

import app.auth2.AuthEventBus;

import mz.Function0;

import zy.Unit;

/**
 * Bound reference to AuthEventBus.registerUserAuthenticated. The name and descriptor strings must
 * match that method.
 */
final class AuthenticatedAction extends nz.m_2 implements Function0 {
    /**
     * The object passed here must be an AuthEventBus, because callRegistration casts to that type.
     */
    AuthenticatedAction(Object authState) {
        super(0, authState, AuthEventBus.class, "registerUserAuthenticated", "registerUserAuthenticated()V", 0);
    }

    public final void callRegistration() {
        ((AuthEventBus) this.b).registerUserAuthenticated();
    }

    @Override
    public Object invoke() {
        callRegistration();
        return Unit.a;
    }
}
