/*
 * Provider whose get builds a TemplatesContentStream from the database, user groups stream and app
 * flavor stream, each taken from its own injected provider. create wraps those providers, and
 * newInstance builds the stream object from values that are already resolved.
 */
package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class CategoriesContentStreamProvider implements Provider {
    
    private final Provider databaseProvider;
    private final Provider userGroupsProvider;
    private final Provider appFlavorProvider;

    public CategoriesContentStreamProvider(
            Provider databaseProvider,
            Provider userGroupsProvider,
            Provider appFlavorProvider) {
        this.databaseProvider = databaseProvider;
        this.userGroupsProvider = userGroupsProvider;
        this.appFlavorProvider = appFlavorProvider;
    }

    public static CategoriesContentStreamProvider create(Provider databaseProvider, Provider userGroupsProvider, Provider appFlavorProvider) {
        return new CategoriesContentStreamProvider(databaseProvider, userGroupsProvider, appFlavorProvider);
    }

    public static TemplatesContentStream newInstance(FirebaseDatabase database, Observable userGroupsStream, Observable appFlavorStream) {
        return new TemplatesContentStream(database, userGroupsStream, appFlavorStream);
    }

    @Override
    public TemplatesContentStream get() {
        // Each call resolves all three providers again and returns a new TemplatesContentStream,
        // so this class shares no instance between callers.
        return newInstance((FirebaseDatabase) this.databaseProvider.get(),
                           (Observable) this.userGroupsProvider.get(),
                           (Observable) this.appFlavorProvider.get());
    }
}
