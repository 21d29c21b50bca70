package app.di;

import app.jobs.imageupload.ImageUploadedJobQueue;
import app.jobs.JobQueue;
import yw.Preconditions;
import javax.inject.Provider;

/**
 * Supplies JobQueue by passing an ImageUploadedJobQueue to RepositoryModule2.imageUploadQueue.
 */
public final class EqServiceFactory implements Provider<JobQueue> {
    private final RepositoryModule2 module;
    private final Provider<ImageUploadedJobQueue> provider;

    public EqServiceFactory(RepositoryModule2 repositoryModule2, Provider<ImageUploadedJobQueue> provider) {
        this.module = repositoryModule2;
        this.provider = provider;
    }

    public static EqServiceFactory create(RepositoryModule2 repositoryModule2, Provider<ImageUploadedJobQueue> provider) {
        return new EqServiceFactory(repositoryModule2, provider);
    }

    public static JobQueue provideEqService(RepositoryModule2 repositoryModule2, ImageUploadedJobQueue imageUploadedJobQueue) {
        return (JobQueue) Preconditions.c(repositoryModule2.imageUploadQueue(imageUploadedJobQueue));
    }

    @Override // yy.Provider
    public JobQueue get() {
        // The job queue provider is queried on every get(), so each JobQueue is built from
        // whatever queue that provider returns then.
        return provideEqService(this.module, this.provider.get());
    }
}
