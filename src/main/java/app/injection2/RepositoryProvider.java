/*
 * Injection provider for ConnectionRepository. Each get() resolves a FirebaseConnectionPresence
 * and returns it through AppModule.provideGoalJournalRepository, which passes the same instance
 * back under the interface type. The static methods build the provider or the repository directly.
 */
package app.injection2;

import app.data.connection.FirebaseConnectionPresence;
import app.session.ConnectionRepository;

import yw.Preconditions;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {

    private final AppModule module;
    private final Provider connectionPresenceProvider;

    public RepositoryProvider(AppModule module, Provider provider) {
        this.module = module;
        this.connectionPresenceProvider = provider;
    }

    public static RepositoryProvider create(AppModule appModule, Provider provider) {
        return new RepositoryProvider(appModule, provider);
    }

    public static ConnectionRepository provideRepository(AppModule appModule, FirebaseConnectionPresence firebaseConnectionPresence) {
        return (ConnectionRepository) Preconditions.c(appModule.provideGoalJournalRepository(firebaseConnectionPresence));
    }

    @Override
    public ConnectionRepository get() {
        // The cast requires that the wrapped provider yields a FirebaseConnectionPresence;
        // anything else fails with ClassCastException.
        return provideRepository(module, (FirebaseConnectionPresence) connectionPresenceProvider.get());
    }
}
