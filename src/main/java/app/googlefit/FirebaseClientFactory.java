/*
 * A provider that wraps the FirebaseDatabase from its client provider in a new
 * FirebaseGoogleFitDataSource on every get call.
 */
package app.googlefit;

import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.integrations.googlefit.FirebaseGoogleFitDataSource;

public final class FirebaseClientFactory implements javax.inject.Provider {
    private final javax.inject.Provider clientProvider;

    public FirebaseClientFactory(javax.inject.Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public FirebaseGoogleFitDataSource get() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // FirebaseDatabase.
        return newInstance((FirebaseDatabase) this.clientProvider.get());
    }

    public static FirebaseClientFactory create(javax.inject.Provider clientProvider) {
        return new FirebaseClientFactory(clientProvider);
    }

    /**
     * get delegates here, and callers that already hold a FirebaseDatabase can build the data
     * source directly.
     */
    public static FirebaseGoogleFitDataSource newInstance(FirebaseDatabase firebaseDatabase) {
        return new FirebaseGoogleFitDataSource(firebaseDatabase);
    }
}
