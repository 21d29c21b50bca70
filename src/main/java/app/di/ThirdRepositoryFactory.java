/*
 * Supplies a ContentCache by pulling a FirebaseContentRepository from its provider and passing it
 * to RepositoryBindingModule.bindRepositoryC, with the result run through Preconditions.c.
 * bindRepositoryC returns its argument unchanged, so the cache handed out is the content
 * repository itself, typed as ContentCache.
 */
package app.di;

import app.content.firebase.FirebaseContentRepository;
import app.content5.ContentCache;
import yw.Preconditions;
import javax.inject.Provider;

public final class ThirdRepositoryFactory implements Provider<ContentCache> {
    private final RepositoryBindingModule module;
    private final Provider<FirebaseContentRepository> provider;

    public ThirdRepositoryFactory(RepositoryBindingModule repositoryBindingModule, Provider<FirebaseContentRepository> provider) {
        this.module = repositoryBindingModule;
        this.provider = provider;
    }

    public static ContentCache provideThirdRepository(RepositoryBindingModule repositoryBindingModule, FirebaseContentRepository firebaseContentRepository) {
        return (ContentCache) Preconditions.c(repositoryBindingModule.bindRepositoryC(firebaseContentRepository));
    }

    public static ThirdRepositoryFactory create(RepositoryBindingModule repositoryBindingModule, Provider<FirebaseContentRepository> provider) {
        return new ThirdRepositoryFactory(repositoryBindingModule, provider);
    }

    @Override // javax.inject.Provider
    public ContentCache get() {
        // No value is cached. Each get() goes back to the content repository provider, so sharing
        // depends on that provider.
        return provideThirdRepository(this.module, this.provider.get());
    }
}
