/*
 * Binds concrete implementations to the interfaces other code asks for. Each method returns its
 * argument unchanged as FormattedStringProvider or ItemRepository.
 */
package app.di;

import app.repo.ItemRepository;
import com.torrono.app.localization.data.firebase.FirebaseLanguageRepository;
import app.common.FormattedStringProvider;
import app.common.StringResolver;
import nz.Intrinsics;

public final class RepositoryModule {
    public final FormattedStringProvider provideResourceStore(StringResolver stringResolver) {
        Intrinsics.g(stringResolver, "resources");
        // The StringResolver itself is returned, typed as FormattedStringProvider.
        return stringResolver;
    }

    public final ItemRepository provideLocalizationRepository(FirebaseLanguageRepository firebaseLanguageRepository) {
        Intrinsics.g(firebaseLanguageRepository, "repo");
        return firebaseLanguageRepository;
    }
}
