/*
 * Builds a FirebaseAuthRepository from three javax.inject providers. get() takes one value from
 * each provider and casts them to c_2, FirebaseAuth and UserMapper, in that order. It then passes
 * them to the repository constructor through newInstance.
 */
package auth.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.c_2;

import mapper.UserMapper;

import javax.inject.Provider;

// Dagger factory that creates FirebaseAuthRepository instances
public final class ViewModelProviderFactory implements Provider {
    private final Provider databaseProvider;

    private final Provider authProvider;

    private final Provider repositoryProvider;

    public ViewModelProviderFactory(Provider databaseProvider, Provider authProvider, Provider repositoryProvider) {
        this.databaseProvider = databaseProvider;
        this.authProvider = authProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FirebaseAuthRepository get() {
        // Each call asks all three providers again and constructs a new repository. A provider
        // that returns the wrong type fails here with ClassCastException.
        return newInstance((c_2) databaseProvider.get(), (FirebaseAuth) authProvider.get(), (UserMapper) repositoryProvider.get());
    }

    public static ViewModelProviderFactory create(Provider databaseProvider, Provider authProvider, Provider repositoryProvider) {
        return new ViewModelProviderFactory(databaseProvider, authProvider, repositoryProvider);
    }

    /**
     * Static route that skips the providers, for callers that already hold the three values.
     */
    public static FirebaseAuthRepository newInstance(c_2 database, FirebaseAuth auth, UserMapper repository) {
        return new FirebaseAuthRepository(database, auth, repository);
    }
}
