/*
 * Builds FirebaseContentFeedbackRepository instances from two injected providers, one for the
 * database and one for the feedback mapper.
 */
package app.content.firebase;

import app.content.mapper.ContentFeedbackMapper;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

public final class FirebaseContentFeedbackRepositoryFactory
implements Provider {
    private final Provider databaseProvider;
    private final Provider mapperProvider;

    /**
     * The providers are only stored here; neither is called until get() runs.
     */
    public FirebaseContentFeedbackRepositoryFactory(Provider provider, Provider provider2) {
        this.databaseProvider = provider;
        this.mapperProvider = provider2;
    }

    public static FirebaseContentFeedbackRepositoryFactory create(Provider provider, Provider provider2) {
        return new FirebaseContentFeedbackRepositoryFactory(provider, provider2);
    }

    public static FirebaseContentFeedbackRepository newFeedbackRepository(FirebaseDatabase firebaseDatabase, ContentFeedbackMapper contentFeedbackMapper) {
        return new FirebaseContentFeedbackRepository(firebaseDatabase, contentFeedbackMapper);
    }

    @Override
    public FirebaseContentFeedbackRepository get() {
        // Pulls a database and a mapper on each call and builds a new repository, so every call
        // yields a distinct instance; a provider returning another type fails the cast.
        return FirebaseContentFeedbackRepositoryFactory.newFeedbackRepository((FirebaseDatabase)((FirebaseDatabase)this.databaseProvider.get()), (ContentFeedbackMapper)((ContentFeedbackMapper)this.mapperProvider.get()));
    }
}
