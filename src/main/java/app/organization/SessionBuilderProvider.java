/*
 * Provider that builds a new OrganizationRepository on every get from the session Observable and
 * the FirebaseDatabase supplied by two other providers. create and createBuilder are static
 * shortcuts for the same steps; despite the names, both get and createBuilder produce an
 * OrganizationRepository.
 */
package app.organization;

import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SessionBuilderProvider implements Provider {
    private final Provider sessionProvider;

    private final Provider databaseProvider;

    public SessionBuilderProvider(Provider sessionProvider, Provider databaseProvider) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
    }

    public static SessionBuilderProvider create(Provider sessionProvider,
            Provider databaseProvider) {
        return new SessionBuilderProvider(sessionProvider, databaseProvider);
    }

    public static OrganizationRepository createBuilder(Observable session,
            FirebaseDatabase database) {
        return new OrganizationRepository(session, database);
    }

    @Override
    public OrganizationRepository get() {
        // The casts assume the providers yield an Observable and a FirebaseDatabase; any other
        // type throws ClassCastException.
        return createBuilder((Observable) sessionProvider.get(), (FirebaseDatabase) databaseProvider.get());
    }
}
