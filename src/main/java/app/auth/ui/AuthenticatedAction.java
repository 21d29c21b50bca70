/*
 * Function reference to registerUserAuthenticated, bound to the event bus passed in. Invoking it
 * calls that method on the stored receiver and returns Unit. The constructor's argument must be an
 * AuthEventBus, because callRegistration casts the receiver to that type.
 */
package app.auth.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.auth2.AuthEventBus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class AuthenticatedAction extends FunctionReferenceImpl implements Function0 {
    AuthenticatedAction(Object authState) {
        super(0, authState, AuthEventBus.class, "registerUserAuthenticated", "registerUserAuthenticated()V", 0);
    }

    public final void callRegistration() {
        ((AuthEventBus) this.receiver).registerUserAuthenticated();
    }

    @Override
    public Object invoke() {
        callRegistration();
        return Unit.INSTANCE;
    }
}
