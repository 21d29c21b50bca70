/*
 * Injection factory that builds a new FirebaseLanguageRepository on every get() from a database
 * handle and a LanguageMapper, each drawn from its own provider.
 */
package app.localization.data;

import com.google.firebase.database.c_2;

import com.torrono.app.localization.data.firebase.FirebaseLanguageRepository;

import javax.inject.Provider;

public final class LocalizationRepositoryProvider implements Provider {
    private final Provider databaseProvider;
    private final Provider mapperProvider;

    public LocalizationRepositoryProvider(Provider databaseProvider, Provider mapperProvider) {
        this.databaseProvider = databaseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static LocalizationRepositoryProvider create(Provider databaseProvider, Provider mapperProvider) {
        return new LocalizationRepositoryProvider(databaseProvider, mapperProvider);
    }

    /**
     * Builds the repository from already-resolved dependencies; get() uses this same path.
     */
    public static FirebaseLanguageRepository newInstance(c_2 firebaseDatabase, LanguageMapper languageMapper) {
        return new FirebaseLanguageRepository(firebaseDatabase, languageMapper);
    }

    @Override
    public FirebaseLanguageRepository get() {
        // The first provider must yield a c_2 and the second a LanguageMapper; a wrong binding
        // fails here with a ClassCastException.
        return newInstance((c_2) this.databaseProvider.get(), (LanguageMapper) this.mapperProvider.get());
    }
}
