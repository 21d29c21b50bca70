/*
 * Adapts FirebaseAuth into an RxJava Observable of the current user. Each subscription to
 * observeCurrentUser builds its own CurrentUserListener and hands it to FirebaseAuth.c. It also
 * sets a cancellable that hands the same listener to FirebaseAuth.k when the subscription is
 * disposed.
 */
package app.auth2;

import com.google.firebase.auth.FirebaseAuth;

public abstract class FirebaseAuthExtensionsKt {
    public static final io.reactivex.Observable observeCurrentUser(final FirebaseAuth firebaseAuth) {
        nz.p_2.g(firebaseAuth, "<this>");
        // Observable.create is cold: nothing is attached until someone subscribes, and each
        // subscriber gets a separate listener.
        io.reactivex.Observable create = io.reactivex.Observable.create(emitter -> attachListener(firebaseAuth, emitter));
        nz.p_2.f(create, "create(...)");
        return create;
    }

    private static final void attachListener(FirebaseAuth $this$observeCurrentUser, io.reactivex.ObservableEmitter source) {
        nz.p_2.g($this$observeCurrentUser, "$this_observeCurrentUser");
        nz.p_2.g(source, "source");
        CurrentUserListener listener = new CurrentUserListener(source, $this$observeCurrentUser);
        $this$observeCurrentUser.c(listener);
        // The lambda captures this exact listener instance, so disposal passes the same object
        // that was given to c.
        source.setCancellable(() -> detachListener($this$observeCurrentUser, listener));
    }

    private static final void detachListener(FirebaseAuth $this_observeCurrentUser, CurrentUserListener $listener) {
        nz.p_2.g($this_observeCurrentUser, "$this_observeCurrentUser");
        nz.p_2.g($listener, "$listener");
        $this_observeCurrentUser.k($listener);
    }
}
