package auth.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.c_2;

import data.Repository;

import yy.a_2;

// Dagger factory that creates FirebaseAuthRepository instances
public final class ViewModelProviderFactory implements a_2 {
    private final a_2 databaseProvider;

    private final a_2 authProvider;

    private final a_2 repositoryProvider;

    public ViewModelProviderFactory(a_2 databaseProvider, a_2 authProvider, a_2 repositoryProvider) {
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FirebaseAuthRepository get() {
        // Each call builds a new FirebaseAuthRepository, reading the providers in the order
        // database, auth, repository. A provider that yields another type fails here with
        // ClassCastException.
        return newInstance((c_2) databaseProvider.get(), (FirebaseAuth) authProvider.get(), (Repository) repositoryProvider.get());
    }

    public static ViewModelProviderFactory create(a_2 databaseProvider, a_2 authProvider, a_2 repositoryProvider) {
        return new ViewModelProviderFactory(databaseProvider, authProvider, repositoryProvider);
    }

    /**
     * Builds the repository from ready instances without going through any provider.
     */
    public static FirebaseAuthRepository newInstance(c_2 database, FirebaseAuth auth, Repository repository) {
        return new FirebaseAuthRepository(database, auth, repository);
    }
}
