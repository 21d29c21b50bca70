/*
 * javax.inject Provider that builds an ImageUploadedJobQueue from a FirebaseDatabase provider and
 * a FirebaseImageMapper provider. create only wraps the two providers. get asks each provider for
 * its current value and passes both to newInstance, so every get call yields a new queue with no
 * caching here. A provider returning the wrong type fails the cast inside get.
 */
package app.jobs.imageupload;

import com.google.firebase.database.FirebaseDatabase;

import app.image.mapper.FirebaseImageMapper;

import javax.inject.Provider;

public final class ImageUploadedJobQueue_Factory implements Provider {
    private final Provider databaseProvider;
    private final Provider imageMetadataMapperProvider;

    public ImageUploadedJobQueue_Factory(Provider databaseProvider, Provider imageMetadataMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.imageMetadataMapperProvider = imageMetadataMapperProvider;
    }

    public static ImageUploadedJobQueue_Factory create(Provider databaseProvider, Provider imageMetadataMapperProvider) {
        return new ImageUploadedJobQueue_Factory(databaseProvider, imageMetadataMapperProvider);
    }

    public static ImageUploadedJobQueue newInstance(FirebaseDatabase database, FirebaseImageMapper imageMetadataMapper) {
        return new ImageUploadedJobQueue(database, imageMetadataMapper);
    }

    @Override  // javax.inject.Provider
    public ImageUploadedJobQueue get() {
        return ImageUploadedJobQueue_Factory.newInstance(((FirebaseDatabase)this.databaseProvider.get()), ((FirebaseImageMapper)this.imageMetadataMapperProvider.get()));
    }
}
