package app.content;

import com.google.firebase.database.FirebaseDatabase;
import javax.inject.Provider;

/**
 * get() returns a new ContentTagsStream built from the FirebaseDatabase the provider yields. A value of the
 * wrong type fails the cast.
 */
public final class FirebaseDatabaseReferenceFactory implements Provider {
    private final Provider provider;

    public FirebaseDatabaseReferenceFactory(Provider provider) {
        this.provider = provider;
    }

    public static FirebaseDatabaseReferenceFactory create(Provider provider) {
        return new FirebaseDatabaseReferenceFactory(provider);
    }

    public static ContentTagsStream newInstance(FirebaseDatabase firebaseDatabase) {
        return new ContentTagsStream(firebaseDatabase);
    }

    @Override
    public ContentTagsStream get() {
        return newInstance((FirebaseDatabase) this.provider.get());
    }
}
