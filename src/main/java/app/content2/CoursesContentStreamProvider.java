/*
 * Provider for CoursesContentStream. get resolves the database, user groups stream and app flavor
 * stream from three injected providers and passes them to newInstance; create just wraps the
 * providers.
 */
package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class CoursesContentStreamProvider implements Provider {
    
    private final Provider databaseProvider;
    private final Provider userGroupsProvider;
    private final Provider appFlavorProvider;

    public CoursesContentStreamProvider(
            Provider databaseProvider,
            Provider userGroupsProvider,
            Provider appFlavorProvider) {
        this.databaseProvider = databaseProvider;
        this.userGroupsProvider = userGroupsProvider;
        this.appFlavorProvider = appFlavorProvider;
    }

    public static CoursesContentStreamProvider create(Provider databaseProvider, Provider userGroupsProvider, Provider appFlavorProvider) {
        return new CoursesContentStreamProvider(databaseProvider, userGroupsProvider, appFlavorProvider);
    }

    public static CoursesContentStream newInstance(FirebaseDatabase database, Observable userGroupsStream, Observable appFlavorStream) {
        return new CoursesContentStream(database, userGroupsStream, appFlavorStream);
    }

    @Override
    public CoursesContentStream get() {
        // The providers are queried in constructor order on every call, and a new
        // CoursesContentStream is produced each time; the casts fail if a provider yields another
        // type.
        return newInstance((FirebaseDatabase) this.databaseProvider.get(),
                           (Observable) this.userGroupsProvider.get(),
                           (Observable) this.appFlavorProvider.get());
    }
}
