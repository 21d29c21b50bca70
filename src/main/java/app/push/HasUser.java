/*
 * Singleton predicate that FcmRegistrar uses to keep only sessions whose current user is set. The
 * Object bridge casts to Session, so any other argument throws ClassCastException.
 */
package app.push;

import app.auth2.Session;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasUser extends Lambda implements Function1 {
    public static final HasUser INSTANCE = new HasUser();

    HasUser() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Session) obj);
    }

    public final Boolean invoke(Session it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCurrentUser() != null;
    }
}
