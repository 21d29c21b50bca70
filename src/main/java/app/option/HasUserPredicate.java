/*
 * Stateless singleton predicate that returns true only when a Session has a current user.
 * ConsentUseCase uses it to wait for a signed-in session before saving consent.
 */
package app.option;

import app.auth2.Session;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasUserPredicate extends Lambda implements Function1 {
    public static final HasUserPredicate INSTANCE = new HasUserPredicate();

    HasUserPredicate() {
        super(1);
    }

    public final Boolean hasUser(Session it) {
        Intrinsics.g(it, "it");
        return Boolean.valueOf(it.getCurrentUser() != null);
    }

    @Override
    public Object invoke(Object p1) {
        return hasUser((Session) p1);
    }
}
