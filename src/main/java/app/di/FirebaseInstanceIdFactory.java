/*
 * Supplies the FirebaseInstanceId returned by FirebaseModule.instanceId() through the Provider
 * interface. The static provideFirebaseInstanceId passes the value through Preconditions.c, and
 * get() calls it with the stored module.
 */
package app.di;

import com.google.firebase.iid.FirebaseInstanceId;
import yw.Preconditions;
import javax.inject.Provider;

public final class FirebaseInstanceIdFactory implements Provider<FirebaseInstanceId> {
    private final FirebaseModule component;

    public FirebaseInstanceIdFactory(FirebaseModule firebaseModule) {
        this.component = firebaseModule;
    }

    public static FirebaseInstanceIdFactory create(FirebaseModule firebaseModule) {
        return new FirebaseInstanceIdFactory(firebaseModule);
    }

    public static FirebaseInstanceId provideFirebaseInstanceId(FirebaseModule firebaseModule) {
        return (FirebaseInstanceId) Preconditions.c(firebaseModule.instanceId());
    }

    @Override // yy.Provider
    public FirebaseInstanceId get() {
        // Each get() asks the module again rather than reusing an earlier result.
        return provideFirebaseInstanceId(this.component);
    }
}
