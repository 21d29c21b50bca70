package app.option;

import app.auth2.Session;

import mz.Function1;

import nz.Intrinsics;
import nz.Lambda;

final class HasUserPredicate extends Lambda implements Function1 {
    public static final HasUserPredicate INSTANCE = new HasUserPredicate();

    HasUserPredicate() {
        super(1);
    }

    public final Boolean hasUser(Session it) {
        Intrinsics.g(it, "it");
        // True only when the session holds a current user.
        return Boolean.valueOf(it.getCurrentUser() != null);
    }

    @Override
    public Object invoke(Object p1) {
        return hasUser((Session) p1);
    }
}
