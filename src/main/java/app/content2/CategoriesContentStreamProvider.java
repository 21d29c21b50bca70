package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import ux.q_2;
import yy.a_2;

/**
 * Each get() returns a new TemplatesContentStream. Database, user-group stream and flavor stream
 * are fetched from the providers in that order.
 */
public final class CategoriesContentStreamProvider implements a_2 {
    
    private final a_2 databaseProvider;
    private final a_2 userGroupsProvider;
    private final a_2 appFlavorProvider;

    public CategoriesContentStreamProvider(
            a_2 databaseProvider,
            a_2 userGroupsProvider,
            a_2 appFlavorProvider) {
        this.databaseProvider = databaseProvider;
        this.userGroupsProvider = userGroupsProvider;
        this.appFlavorProvider = appFlavorProvider;
    }

    public static CategoriesContentStreamProvider create(a_2 databaseProvider, a_2 userGroupsProvider, a_2 appFlavorProvider) {
        return new CategoriesContentStreamProvider(databaseProvider, userGroupsProvider, appFlavorProvider);
    }

    /**
     * Static entry for callers that already hold the dependencies. The constructor rejects null
     * arguments.
     */
    public static TemplatesContentStream newInstance(FirebaseDatabase database, q_2 userGroupsStream, q_2 appFlavorStream) {
        return new TemplatesContentStream(database, userGroupsStream, appFlavorStream);
    }

    @Override
    public TemplatesContentStream get() {
        return newInstance((FirebaseDatabase) this.databaseProvider.get(),
                           (q_2) this.userGroupsProvider.get(),
                           (q_2) this.appFlavorProvider.get());
    }
}
