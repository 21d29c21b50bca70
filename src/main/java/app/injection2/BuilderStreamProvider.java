/*
 * Injection provider for the user-group stream. On each get() it resolves a UserGroupRepository
 * from the wrapped provider and returns AppModule.provideJournalStream for it. The static create
 * and provideStream methods let generated wiring build the provider or get the stream without an
 * instance.
 */
package app.injection2;

import app.usergroup.UserGroupRepository;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class BuilderStreamProvider implements Provider {

    private final AppModule module;
    private final Provider userGroupRepositoryProvider;

    public BuilderStreamProvider(AppModule module, Provider provider) {
        this.module = module;
        this.userGroupRepositoryProvider = provider;
    }

    public static BuilderStreamProvider create(AppModule appModule, Provider provider) {
        return new BuilderStreamProvider(appModule, provider);
    }

    public static Observable provideStream(AppModule appModule, UserGroupRepository userGroupRepository) {
        return (Observable) Preconditions.c(appModule.provideJournalStream(userGroupRepository));
    }

    @Override
    public Observable get() {
        // The repository provider is asked again on every call, so whether the repository is
        // shared depends on that provider.
        return provideStream(module, (UserGroupRepository) userGroupRepositoryProvider.get());
    }
}
