package app.di;

import app.jobs.imageupload.ImageUploadedJobQueue;
import eq.EqService;
import yw.Preconditions;
import yy.Provider;

/**
 * Supplies EqService by passing an ImageUploadedJobQueue to RepositoryModule2.bindEqRepository.
 */
public final class EqServiceFactory implements Provider<EqService> {
    private final RepositoryModule2 module;
    private final Provider<ImageUploadedJobQueue> provider;

    public EqServiceFactory(RepositoryModule2 repositoryModule2, Provider<ImageUploadedJobQueue> provider) {
        this.module = repositoryModule2;
        this.provider = provider;
    }

    public static EqServiceFactory create(RepositoryModule2 repositoryModule2, Provider<ImageUploadedJobQueue> provider) {
        return new EqServiceFactory(repositoryModule2, provider);
    }

    public static EqService provideEqService(RepositoryModule2 repositoryModule2, ImageUploadedJobQueue imageUploadedJobQueue) {
        return (EqService) Preconditions.c(repositoryModule2.bindEqRepository(imageUploadedJobQueue));
    }

    @Override // yy.Provider
    public EqService get() {
        // The job queue provider is queried on every get(), so each EqService is built from
        // whatever queue that provider returns then.
        return provideEqService(this.module, this.provider.get());
    }
}
