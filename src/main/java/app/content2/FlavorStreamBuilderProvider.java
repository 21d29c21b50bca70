/*
 * Provider that builds FlavorStreamBuilder objects from four injected providers: the language
 * stream, the OrganizationRepository, the database and the crash logger ResultCallback. create
 * wraps the providers, newInstance builds from resolved values, and get resolves the providers and
 * calls newInstance.
 */
package app.content2;

import app.organization.OrganizationRepository;
import callback.ResultCallback;
import com.google.firebase.database.FirebaseDatabase;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class FlavorStreamBuilderProvider implements Provider {
    
    private final Provider languageProvider;
    private final Provider monitorProvider;
    private final Provider databaseProvider;
    private final Provider crashLogger;
    
    public FlavorStreamBuilderProvider(
            Provider languageProvider,
            Provider monitorProvider,
            Provider databaseProvider,
            Provider crashLogger) {
        this.languageProvider = languageProvider;
        this.monitorProvider = monitorProvider;
        this.databaseProvider = databaseProvider;
        this.crashLogger = crashLogger;
    }

    public static FlavorStreamBuilderProvider create(Provider languageProvider, Provider monitorProvider, Provider databaseProvider, Provider crashLogger) {
        return new FlavorStreamBuilderProvider(languageProvider, monitorProvider, databaseProvider, crashLogger);
    }

    public static FlavorStreamBuilder newInstance(Observable languageStream, OrganizationRepository organizations, FirebaseDatabase database, ResultCallback crashLogger) {
        return new FlavorStreamBuilder(languageStream, organizations, database, crashLogger);
    }

    @Override
    public FlavorStreamBuilder get() {
        // The argument order must match the FlavorStreamBuilder constructor. Every call resolves
        // all four providers again and returns a new builder, and a provider returning another
        // type fails at its cast.
        return newInstance((Observable) this.languageProvider.get(),
                           (OrganizationRepository) this.monitorProvider.get(),
                           (FirebaseDatabase) this.databaseProvider.get(),
                           (ResultCallback) this.crashLogger.get());
    }
}
