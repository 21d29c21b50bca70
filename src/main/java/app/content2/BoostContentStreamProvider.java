/*
 * Provider that creates BoostContentStream objects, taking the database, user groups stream and
 * app flavor stream from three injected providers. create wraps the providers, newInstance builds
 * the stream object directly from resolved values, and get connects the two.
 */
package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class BoostContentStreamProvider implements Provider {
    
    private final Provider databaseProvider;
    private final Provider userGroupsProvider;
    private final Provider appFlavorProvider;
    
    public BoostContentStreamProvider(
            Provider databaseProvider,
            Provider userGroupsProvider,
            Provider appFlavorProvider) {
        this.databaseProvider = databaseProvider;
        this.userGroupsProvider = userGroupsProvider;
        this.appFlavorProvider = appFlavorProvider;
    }

    public static BoostContentStreamProvider create(Provider databaseProvider, Provider userGroupsProvider, Provider appFlavorProvider) {
        return new BoostContentStreamProvider(databaseProvider, userGroupsProvider, appFlavorProvider);
    }

    public static BoostContentStream newInstance(FirebaseDatabase database, Observable userGroupsStream, Observable appFlavorStream) {
        return new BoostContentStream(database, userGroupsStream, appFlavorStream);
    }

    @Override
    public BoostContentStream get() {
        // Every get call queries each provider again and returns a new BoostContentStream; the
        // casts assume the providers yield exactly these types, and a ClassCastException is thrown
        // otherwise.
        return newInstance((FirebaseDatabase) this.databaseProvider.get(),
                           (Observable) this.userGroupsProvider.get(),
                           (Observable) this.appFlavorProvider.get());
    }
}
