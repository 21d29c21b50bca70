/*
 * Provider that builds FeaturedContentLoader objects from a database, a flavor stream and a
 * CoursesLanguageSource, each taken from its own injected provider. create wraps the three
 * providers, newInstance builds a loader from resolved values, and get chains the two.
 */
package app.content2;

import app.content.CoursesLanguageSource;
import com.google.firebase.database.FirebaseDatabase;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class ContentStreamFactoryProvider implements Provider {
    
    private final Provider databaseProvider;
    private final Provider flavorStreamProvider;
    private final Provider settingsProvider;
    
    public ContentStreamFactoryProvider(
            Provider databaseProvider,
            Provider flavorStreamProvider,
            Provider settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.flavorStreamProvider = flavorStreamProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContentStreamFactoryProvider create(Provider databaseProvider, Provider flavorStreamProvider, Provider settingsProvider) {
        return new ContentStreamFactoryProvider(databaseProvider, flavorStreamProvider, settingsProvider);
    }

    public static FeaturedContentLoader newInstance(FirebaseDatabase database, Observable flavorStream, CoursesLanguageSource settings) {
        return new FeaturedContentLoader(database, flavorStream, settings);
    }

    @Override
    public FeaturedContentLoader get() {
        // Each call constructs a new FeaturedContentLoader and fetches every dependency again from
        // its provider; a provider returning the wrong type fails at its cast.
        return newInstance((FirebaseDatabase) this.databaseProvider.get(),
                           (Observable) this.flavorStreamProvider.get(),
                           (CoursesLanguageSource) this.settingsProvider.get());
    }
}
