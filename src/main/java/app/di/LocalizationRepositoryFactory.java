/*
 * Supplies an ItemRepository by pulling a FirebaseLanguageRepository from its provider and passing
 * it to RepositoryModule.provideLocalizationRepository, with the result run through
 * Preconditions.c. Because that module method returns its argument unchanged, the ItemRepository
 * handed out is the language repository itself.
 */
package app.di;

import app.repo.ItemRepository;
import com.torrono.app.localization.data.firebase.FirebaseLanguageRepository;
import yw.Preconditions;
import javax.inject.Provider;

public final class LocalizationRepositoryFactory implements Provider<ItemRepository> {
    private final RepositoryModule module;
    private final Provider<FirebaseLanguageRepository> provider;

    public LocalizationRepositoryFactory(RepositoryModule repositoryModule, Provider<FirebaseLanguageRepository> provider) {
        this.module = repositoryModule;
        this.provider = provider;
    }

    public static LocalizationRepositoryFactory create(RepositoryModule repositoryModule, Provider<FirebaseLanguageRepository> provider) {
        return new LocalizationRepositoryFactory(repositoryModule, provider);
    }

    public static ItemRepository provideLocalizationRepositoryInstance(RepositoryModule repositoryModule, FirebaseLanguageRepository firebaseLanguageRepository) {
        return (ItemRepository) Preconditions.c(repositoryModule.provideLocalizationRepository(firebaseLanguageRepository));
    }

    @Override // yy.Provider
    public ItemRepository get() {
        // The language repository provider is queried on every get(), so whether callers share one
        // repository depends on that provider, not on this factory.
        return provideLocalizationRepositoryInstance(this.module, this.provider.get());
    }
}
