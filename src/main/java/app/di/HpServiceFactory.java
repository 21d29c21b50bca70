/*
 * Adapts RepositoryModule2.imageRepository to the Provider interface. The static provideHpService
 * makes the call and runs the result through Preconditions.c, get() supplies it with the stored
 * module and a freshly pulled uploader, and create is the static way to build the factory.
 */
package app.di;

import app.storage.images.FirebaseImageUploader;
import hp.ImageRepository;
import yw.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ImageRepository by handing a FirebaseImageUploader to
 * RepositoryModule2.imageRepository; the uploader comes from its own provider.
 */
public final class HpServiceFactory implements Provider<ImageRepository> {
    private final RepositoryModule2 module;
    private final Provider<FirebaseImageUploader> provider;

    public HpServiceFactory(RepositoryModule2 repositoryModule2, Provider<FirebaseImageUploader> provider) {
        this.module = repositoryModule2;
        this.provider = provider;
    }

    public static HpServiceFactory create(RepositoryModule2 repositoryModule2, Provider<FirebaseImageUploader> provider) {
        return new HpServiceFactory(repositoryModule2, provider);
    }

    public static ImageRepository provideHpService(RepositoryModule2 repositoryModule2, FirebaseImageUploader firebaseImageUploader) {
        return (ImageRepository) Preconditions.c(repositoryModule2.imageRepository(firebaseImageUploader));
    }

    @Override // yy.Provider
    public ImageRepository get() {
        // No result is cached, so two get() calls invoke imageRepository twice, each time with
        // whatever uploader the provider returns then.
        return provideHpService(this.module, this.provider.get());
    }
}
