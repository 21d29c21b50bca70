/*
 * Callback bound to one emitter and one FirebaseAuth. On each invocation it either forwards the
 * auth object's current user, wrapped by ResultUtilsKt.loading, to the emitter, or passes itself
 * to FirebaseAuth.k once the emitter is disposed.
 */
package app.auth2;

import app.common.ResultUtilsKt;
import com.google.firebase.auth.FirebaseAuth;

public final class CurrentUserListener implements FirebaseAuth.a_2 {
    final io.reactivex.ObservableEmitter emitter;
    final FirebaseAuth firebaseAuth;

    CurrentUserListener(io.reactivex.ObservableEmitter emitter, FirebaseAuth firebaseAuth) {
        this.emitter = emitter;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public void a(FirebaseAuth auth) {
        nz.p_2.g(auth, "auth");
        // Once the subscriber is gone, the listener unregisters itself.
        if (this.emitter.isDisposed()) {
            this.firebaseAuth.k(this);
        } else {
            // The user may be null when no one is signed in; the null is wrapped and emitted
            // rather than skipped.
            this.emitter.onNext(ResultUtilsKt.loading(auth.getCurrentUser()));
        }
    }
}
