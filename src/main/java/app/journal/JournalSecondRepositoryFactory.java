/*
 * Provider that yields JournalEntryFirebaseRepository as a DayPlanDao, through
 * JournalModule.provideJournalEntryRepository.
 */
package app.journal;

import app.goal.remote.DayPlanDao;

import com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository;

import yw.Preconditions;

import javax.inject.Provider;

public final class JournalSecondRepositoryFactory implements Provider {
    private final JournalModule module;
    private final Provider repositoryProvider;

    public JournalSecondRepositoryFactory(JournalModule journalModule, Provider provider) {
        this.module = journalModule;
        this.repositoryProvider = provider;
    }

    public static JournalSecondRepositoryFactory create(JournalModule journalModule, Provider provider) {
        return new JournalSecondRepositoryFactory(journalModule, provider);
    }

    /**
     * Static form that needs no factory instance. get forwards to it, so both paths return the
     * same repository object they are given.
     */
    public static DayPlanDao provideRepository(JournalModule journalModule, JournalEntryFirebaseRepository journalEntryFirebaseRepository) {
        return (DayPlanDao) Preconditions.c(journalModule.provideJournalEntryRepository(journalEntryFirebaseRepository));
    }

    @Override
    public DayPlanDao get() {
        return provideRepository(module, (JournalEntryFirebaseRepository) repositoryProvider.get());
    }
}
