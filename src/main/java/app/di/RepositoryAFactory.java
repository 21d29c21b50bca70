/*
 * Supplies a ContentRepository by pulling a FirebaseContentFeedbackRepository from its provider
 * and passing it to RepositoryBindingModule.bindRepositoryA, with the result run through
 * Preconditions.c. bindRepositoryA returns its argument unchanged, so the ContentRepository handed
 * out is the feedback repository itself, seen through the interface.
 */
package app.di;

import app.content.firebase.FirebaseContentFeedbackRepository;
import app.content5.ContentRepository;
import yw.Preconditions;
import javax.inject.Provider;

public final class RepositoryAFactory implements Provider<ContentRepository> {
    private final RepositoryBindingModule module;
    private final Provider<FirebaseContentFeedbackRepository> provider;

    public RepositoryAFactory(RepositoryBindingModule repositoryBindingModule, Provider<FirebaseContentFeedbackRepository> provider) {
        this.module = repositoryBindingModule;
        this.provider = provider;
    }

    public static ContentRepository provideRepositoryA(RepositoryBindingModule repositoryBindingModule, FirebaseContentFeedbackRepository firebaseContentFeedbackRepository) {
        return (ContentRepository) Preconditions.c(repositoryBindingModule.bindRepositoryA(firebaseContentFeedbackRepository));
    }

    public static RepositoryAFactory create(RepositoryBindingModule repositoryBindingModule, Provider<FirebaseContentFeedbackRepository> provider) {
        return new RepositoryAFactory(repositoryBindingModule, provider);
    }

    @Override // javax.inject.Provider
    public ContentRepository get() {
        // No result is stored. Every get() goes back to the feedback repository provider, so
        // sharing depends entirely on that provider.
        return provideRepositoryA(this.module, this.provider.get());
    }
}
