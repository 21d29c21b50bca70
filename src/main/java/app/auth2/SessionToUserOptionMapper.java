/*
 * Singleton function used by SessionKt.withUser to turn each Session into an r4.Resource by
 * handing its currentUser, which may be null, to ResultUtilsKt.loading.
 */
package app.auth2;

import app.common.ResultUtilsKt;

final class SessionToUserOptionMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SessionToUserOptionMapper INSTANCE = new SessionToUserOptionMapper();

    SessionToUserOptionMapper() {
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
