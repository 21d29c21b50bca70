package app.content2;

import app.organization.OrganizationRepository;
import callback.ResultCallback;
import com.google.firebase.database.FirebaseDatabase;
import ux.q_2;
import yy.a_2;

/**
 * Creates a new FlavorStreamBuilder on each get(). monitorProvider must yield an
 * OrganizationRepository and crashLogger a ResultCallback. A provider of any other type fails with
 * ClassCastException at get().
 */
public final class FlavorStreamBuilderProvider implements a_2 {
    
    private final a_2 languageProvider;
    private final a_2 monitorProvider;
    private final a_2 databaseProvider;
    private final a_2 crashLogger;
    
    public FlavorStreamBuilderProvider(
            a_2 languageProvider,
            a_2 monitorProvider,
            a_2 databaseProvider,
            a_2 crashLogger) {
        this.languageProvider = languageProvider;
        this.monitorProvider = monitorProvider;
        this.databaseProvider = databaseProvider;
        this.crashLogger = crashLogger;
    }

    public static FlavorStreamBuilderProvider create(a_2 languageProvider, a_2 monitorProvider, a_2 databaseProvider, a_2 crashLogger) {
        return new FlavorStreamBuilderProvider(languageProvider, monitorProvider, databaseProvider, crashLogger);
    }

    /**
     * Static entry. Arguments must follow the constructor order: language stream, organizations,
     * database, logger.
     */
    public static FlavorStreamBuilder newInstance(q_2 languageStream, OrganizationRepository organizations, FirebaseDatabase database, ResultCallback crashLogger) {
        return new FlavorStreamBuilder(languageStream, organizations, database, crashLogger);
    }

    @Override
    public FlavorStreamBuilder get() {
        return newInstance((q_2) this.languageProvider.get(),
                           (OrganizationRepository) this.monitorProvider.get(),
                           (FirebaseDatabase) this.databaseProvider.get(),
                           (ResultCallback) this.crashLogger.get());
    }
}
