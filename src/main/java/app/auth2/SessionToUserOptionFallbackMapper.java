/*
 * Singleton function that wraps a Session's currentUser, possibly null, with
 * ResultUtilsKt.loading. dispatchActionWithValue uses it, and its body is the same as
 * SessionToUserOptionMapper's.
 */
package app.auth2;

import app.common.ResultUtilsKt;

final class SessionToUserOptionFallbackMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SessionToUserOptionFallbackMapper INSTANCE = new SessionToUserOptionFallbackMapper();

    SessionToUserOptionFallbackMapper() {
        super(1);
    }

    public final r4.Resource invoke(Session it) {
        nz.p_2.g(it, "it");
        return ResultUtilsKt.loading(it.getCurrentUser());
    }

    @Override
    public Object invoke(Object value) {
        return invoke((Session) value);
    }
}
