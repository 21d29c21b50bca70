/*
 * Supplies the com.google.firebase.database.c_2 returned by FirebaseModule.database() through the
 * Provider interface. The static provideFirebaseDatabase passes the value through Preconditions.c,
 * and get() calls it with the stored module.
 */
package app.di;

import yw.Preconditions;
import javax.inject.Provider;

public final class FirebaseDatabaseFactory implements Provider<com.google.firebase.database.c_2> {
    private final FirebaseModule component;

    public FirebaseDatabaseFactory(FirebaseModule firebaseModule) {
        this.component = firebaseModule;
    }

    public static FirebaseDatabaseFactory create(FirebaseModule firebaseModule) {
        return new FirebaseDatabaseFactory(firebaseModule);
    }

    public static com.google.firebase.database.c_2 provideFirebaseDatabase(FirebaseModule firebaseModule) {
        return (com.google.firebase.database.c_2) Preconditions.c(firebaseModule.database());
    }

    @Override // yy.Provider
    public com.google.firebase.database.c_2 get() {
        // Nothing is kept between calls; each get() asks FirebaseModule.database() again.
        return provideFirebaseDatabase(this.component);
    }
}
