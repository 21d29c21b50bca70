/*
 * Creates FirebaseImageUploader instances from database, build type and storage providers. The
 * providers are only stored until get is called, and each get call builds a new uploader from
 * fresh lookups. newInstance lets callers pass ready-made dependencies instead.
 */
package app.storage.images;

import app.common.BuildType;

import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.storage.FirebaseStorage;

import javax.inject.Provider;

public final class FirebaseImageUploaderFactory implements Provider {

    private final Provider buildTypeProvider;

    private final Provider databaseProvider;

    private final Provider storageProvider;

    public FirebaseImageUploaderFactory(Provider databaseProvider, Provider buildTypeProvider, Provider storageProvider) {
        this.databaseProvider = databaseProvider;
        this.buildTypeProvider = buildTypeProvider;
        this.storageProvider = storageProvider;
    }

    public static FirebaseImageUploaderFactory create(Provider databaseProvider, Provider buildTypeProvider, Provider storageProvider) {
        return new FirebaseImageUploaderFactory(databaseProvider, buildTypeProvider, storageProvider);
    }

    public static FirebaseImageUploader newInstance(FirebaseDatabase database, BuildType buildType, FirebaseStorage storage) {
        return new FirebaseImageUploader(database, buildType, storage);
    }

    @Override
    public final FirebaseImageUploader get() {
        // The values are passed in constructor order, database, build type, storage, even though
        // the fields are declared in a different order.
        return newInstance((FirebaseDatabase) this.databaseProvider.get(), (BuildType) this.buildTypeProvider.get(), (FirebaseStorage) this.storageProvider.get());
    }
}
