/*
 * Supplies the FirebaseMessaging returned by FirebaseModule.messaging() through the Provider
 * interface. The static provideFirebaseMessaging passes the value through Preconditions.c, and
 * get() calls it with the stored module.
 */
package app.di;

import com.google.firebase.messaging.FirebaseMessaging;
import yw.Preconditions;
import javax.inject.Provider;

public final class FirebaseMessagingFactory implements Provider<FirebaseMessaging> {
    private final FirebaseModule component;

    public FirebaseMessagingFactory(FirebaseModule firebaseModule) {
        this.component = firebaseModule;
    }

    public static FirebaseMessagingFactory create(FirebaseModule firebaseModule) {
        return new FirebaseMessagingFactory(firebaseModule);
    }

    public static FirebaseMessaging provideFirebaseMessaging(FirebaseModule firebaseModule) {
        return (FirebaseMessaging) Preconditions.c(firebaseModule.messaging());
    }

    @Override // yy.Provider
    public FirebaseMessaging get() {
        // Each get() asks the module again rather than reusing an earlier result.
        return provideFirebaseMessaging(this.component);
    }
}
