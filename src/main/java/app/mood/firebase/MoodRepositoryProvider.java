/*
 * Supplies FirebaseMoodRepository instances for dependency injection from three Providers: a
 * database of type c_2, a CalraLiaMapper and a MoodTagMapper. Each get() reads all three Providers
 * and passes the values through newInstance, which only invokes the repository constructor, so a
 * new repository is built on every call. create wraps the three Providers in a new instance of
 * this class.
 */
package app.mood.firebase;

import app.mood.mapping.CalraLiaMapper;
import app.mood.mapping.MoodTagMapper;

import com.google.firebase.database.c_2;

import javax.inject.Provider;

public final class MoodRepositoryProvider implements Provider {
    private final Provider databaseProvider;
    private final Provider assessmentProvider;
    private final Provider tagProvider;

    public MoodRepositoryProvider(Provider provider, Provider provider2, Provider provider3) {
        this.databaseProvider = provider;
        this.assessmentProvider = provider2;
        this.tagProvider = provider3;
    }

    @Override
    public FirebaseMoodRepository get() {
        // Providers must supply, in order, the c_2 database, CalraLiaMapper and
        // MoodTagMapper. A wrong binding throws ClassCastException here.
        return newInstance((c_2) this.databaseProvider.get(), (CalraLiaMapper) this.assessmentProvider.get(), (MoodTagMapper) this.tagProvider.get());
    }

    public static MoodRepositoryProvider create(Provider provider, Provider provider2, Provider provider3) {
        return new MoodRepositoryProvider(provider, provider2, provider3);
    }

    public static FirebaseMoodRepository newInstance(c_2 firebaseDatabase, CalraLiaMapper calraLiaMapper, MoodTagMapper moodTagMapper) {
        return new FirebaseMoodRepository(firebaseDatabase, calraLiaMapper, moodTagMapper);
    }
}
