/*
 * Supplies a ContentStreams by pulling a FirebaseUserProgressRepository from its provider and
 * passing it to RepositoryBindingModule.bindRepositoryB, with the result run through
 * Preconditions.c. bindRepositoryB returns its argument as is, so the ContentStreams handed out is
 * the user progress repository itself, viewed through the interface.
 */
package app.di;

import app.content5.ContentStreams;
import app.content.firebase.FirebaseUserProgressRepository;
import yw.Preconditions;
import javax.inject.Provider;

public final class ReminderRepositoryFactory implements Provider<ContentStreams> {
    private final RepositoryBindingModule module;
    private final Provider<FirebaseUserProgressRepository> provider;

    public ReminderRepositoryFactory(RepositoryBindingModule repositoryBindingModule, Provider<FirebaseUserProgressRepository> provider) {
        this.module = repositoryBindingModule;
        this.provider = provider;
    }

    public static ContentStreams provideReminderRepository(RepositoryBindingModule repositoryBindingModule, FirebaseUserProgressRepository firebaseUserProgressRepository) {
        return (ContentStreams) Preconditions.c(repositoryBindingModule.bindRepositoryB(firebaseUserProgressRepository));
    }

    public static ReminderRepositoryFactory create(RepositoryBindingModule repositoryBindingModule, Provider<FirebaseUserProgressRepository> provider) {
        return new ReminderRepositoryFactory(repositoryBindingModule, provider);
    }

    @Override // javax.inject.Provider
    public ContentStreams get() {
        // Nothing is cached here. Each get() pulls the repository again, so any sharing comes from
        // the repository's own provider.
        return provideReminderRepository(this.module, this.provider.get());
    }
}
