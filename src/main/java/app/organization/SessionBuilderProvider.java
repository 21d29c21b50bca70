package app.organization;

import com.google.firebase.database.FirebaseDatabase;

import ux.q_2;

import yy.a_2;

/**
 * Supplies an OrganizationRepository built from the session and database that the two providers
 * yield.
 */
public final class SessionBuilderProvider implements a_2 {
    private final a_2 sessionProvider;

    private final a_2 databaseProvider;

    public SessionBuilderProvider(a_2 sessionProvider, a_2 databaseProvider) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
    }

    public static SessionBuilderProvider create(a_2 sessionProvider,
            a_2 databaseProvider) {
        return new SessionBuilderProvider(sessionProvider, databaseProvider);
    }

    public static OrganizationRepository createBuilder(q_2 session,
            FirebaseDatabase database) {
        return new OrganizationRepository(session, database);
    }

    /**
     * Builds a new repository on every call. A provider that yields another type fails the cast.
     */
    @Override
    public OrganizationRepository get() {
        return createBuilder((q_2) sessionProvider.get(), (FirebaseDatabase) databaseProvider.get());
    }
}
