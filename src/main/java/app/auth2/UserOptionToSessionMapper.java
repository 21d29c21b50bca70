/*
 * Singleton function used by SessionKt.observeSession to turn each r4.Resource holding a
 * FirebaseUser into a Session through SessionKt.toSession.
 */
package app.auth2;

final class UserOptionToSessionMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UserOptionToSessionMapper INSTANCE = new UserOptionToSessionMapper();

    UserOptionToSessionMapper() {
        super(1);
    }

    public final Session invoke(r4.Resource it) {
        nz.p_2.g(it, "it");
        return SessionKt.toSession(it);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((r4.Resource) value);
    }
}
