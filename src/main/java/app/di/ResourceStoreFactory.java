/*
 * Supplies a FormattedStringProvider by pulling a StringResolver from its provider and passing it
 * to RepositoryModule.provideResourceStore, with the result run through Preconditions.c. Because
 * provideResourceStore returns its argument unchanged, the provider handed out is the resolver
 * itself.
 */
package app.di;

import app.common.FormattedStringProvider;
import app.common.StringResolver;
import yw.Preconditions;
import javax.inject.Provider;

public final class ResourceStoreFactory implements Provider<FormattedStringProvider> {
    private final RepositoryModule module;
    private final Provider<StringResolver> provider;

    public ResourceStoreFactory(RepositoryModule repositoryModule, Provider<StringResolver> provider) {
        this.module = repositoryModule;
        this.provider = provider;
    }

    public static ResourceStoreFactory create(RepositoryModule repositoryModule, Provider<StringResolver> provider) {
        return new ResourceStoreFactory(repositoryModule, provider);
    }

    public static FormattedStringProvider provideResourceStoreInstance(RepositoryModule repositoryModule, StringResolver stringResolver) {
        return (FormattedStringProvider) Preconditions.c(repositoryModule.provideResourceStore(stringResolver));
    }

    @Override // yy.Provider
    public FormattedStringProvider get() {
        // The resolver is fetched on every get(), and this factory keeps no copy between calls.
        return provideResourceStoreInstance(this.module, this.provider.get());
    }
}
