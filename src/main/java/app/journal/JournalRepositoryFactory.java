/*
 * Provider that yields the Firebase journal repository as a DayPlanApi, through
 * JournalModule.provideJournalRepository.
 */
package app.journal;

import app.goal.remote.DayPlanApi;

import com.torrono.app.journal.data.firebase.FirebaseJournalRepository;

import yw.Preconditions;

import javax.inject.Provider;

public final class JournalRepositoryFactory implements Provider {
    private final JournalModule module;
    private final Provider repositoryProvider;

    public JournalRepositoryFactory(JournalModule journalModule, Provider provider) {
        this.module = journalModule;
        this.repositoryProvider = provider;
    }

    public static JournalRepositoryFactory create(JournalModule journalModule, Provider provider) {
        return new JournalRepositoryFactory(journalModule, provider);
    }

    /**
     * Static form that needs no factory instance. get forwards to it with the provider's
     * repository, so both paths give the same result for the same repository.
     */
    public static DayPlanApi provideRepository(JournalModule journalModule, FirebaseJournalRepository firebaseJournalRepository) {
        return (DayPlanApi) Preconditions.c(journalModule.provideJournalRepository(firebaseJournalRepository));
    }

    @Override
    public DayPlanApi get() {
        return provideRepository(module, (FirebaseJournalRepository) repositoryProvider.get());
    }
}
