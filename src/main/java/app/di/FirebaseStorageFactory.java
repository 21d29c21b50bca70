/*
 * Supplies the com.google.firebase.storage.c_2 returned by FirebaseModule.storage() through the
 * Provider interface. The static provideFirebaseStorage passes the value through Preconditions.c,
 * and get() calls it with the stored module.
 */
package app.di;

import yw.Preconditions;
import javax.inject.Provider;

public final class FirebaseStorageFactory implements Provider<com.google.firebase.storage.c_2> {
    private final FirebaseModule component;

    public FirebaseStorageFactory(FirebaseModule firebaseModule) {
        this.component = firebaseModule;
    }

    public static FirebaseStorageFactory create(FirebaseModule firebaseModule) {
        return new FirebaseStorageFactory(firebaseModule);
    }

    public static com.google.firebase.storage.c_2 provideFirebaseStorage(FirebaseModule firebaseModule) {
        return (com.google.firebase.storage.c_2) Preconditions.c(firebaseModule.storage());
    }

    @Override // yy.Provider
    public com.google.firebase.storage.c_2 get() {
        // Each get() asks the module again rather than reusing an earlier result.
        return provideFirebaseStorage(this.component);
    }
}
