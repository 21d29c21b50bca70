package app.content2;

import app.content.CoursesLanguageSource;
import com.google.firebase.database.FirebaseDatabase;
import ux.q_2;
import yy.a_2;

/**
 * Builds a new FeaturedContentLoader on every get(). Database, flavor stream and language settings
 * are fetched from their providers in that order.
 */
public final class ContentStreamFactoryProvider implements a_2 {
    
    private final a_2 databaseProvider;
    private final a_2 flavorStreamProvider;
    private final a_2 settingsProvider;
    
    public ContentStreamFactoryProvider(
            a_2 databaseProvider,
            a_2 flavorStreamProvider,
            a_2 settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.flavorStreamProvider = flavorStreamProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContentStreamFactoryProvider create(a_2 databaseProvider, a_2 flavorStreamProvider, a_2 settingsProvider) {
        return new ContentStreamFactoryProvider(databaseProvider, flavorStreamProvider, settingsProvider);
    }

    /**
     * Static entry for callers that already hold the three dependencies. It does no checks of its
     * own.
     */
    public static FeaturedContentLoader newInstance(FirebaseDatabase database, q_2 flavorStream, CoursesLanguageSource settings) {
        return new FeaturedContentLoader(database, flavorStream, settings);
    }

    @Override
    public FeaturedContentLoader get() {
        return newInstance((FirebaseDatabase) this.databaseProvider.get(),
                           (q_2) this.flavorStreamProvider.get(),
                           (CoursesLanguageSource) this.settingsProvider.get());
    }
}
