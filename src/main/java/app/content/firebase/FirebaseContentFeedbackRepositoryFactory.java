package app.content.firebase;

import app.content.mapper.ContentFeedbackMapper;

import com.google.firebase.database.FirebaseDatabase;

import yy.a_2;

/**
 * Each get() builds a new FirebaseContentFeedbackRepository from the current database and mapper
 * provider values. No instance is kept between calls.
 */
public final class FirebaseContentFeedbackRepositoryFactory
implements a_2 {
    private final a_2 databaseProvider;
    private final a_2 mapperProvider;

    public FirebaseContentFeedbackRepositoryFactory(a_2 provider, a_2 provider2) {
        this.databaseProvider = provider;
        this.mapperProvider = provider2;
    }

    public static FirebaseContentFeedbackRepositoryFactory create(a_2 provider, a_2 provider2) {
        return new FirebaseContentFeedbackRepositoryFactory(provider, provider2);
    }

    /**
     * Lets a caller build the repository directly from instances it already holds, without going
     * through the providers.
     */
    public static FirebaseContentFeedbackRepository newFeedbackRepository(FirebaseDatabase firebaseDatabase, ContentFeedbackMapper contentFeedbackMapper) {
        return new FirebaseContentFeedbackRepository(firebaseDatabase, contentFeedbackMapper);
    }

    @Override
    public FirebaseContentFeedbackRepository get() {
        return FirebaseContentFeedbackRepositoryFactory.newFeedbackRepository((FirebaseDatabase)((FirebaseDatabase)this.databaseProvider.get()), (ContentFeedbackMapper)((ContentFeedbackMapper)this.mapperProvider.get()));
    }
}
