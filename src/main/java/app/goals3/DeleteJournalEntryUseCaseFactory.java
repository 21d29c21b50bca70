package app.goals3;

import app.goal.remote.DayPlanDao;
import ux.q_2;
import javax.inject.Provider;

/**
 * Provider-backed factory. Every get() returns a new DeleteJournalEntryUseCase and casts
 * positionally, user first, then repository.
 */
public final class DeleteJournalEntryUseCaseFactory implements a_2 {
	public DeleteJournalEntryUseCaseFactory(a_2 userProvider, a_2 journalRepositoryProvider) {
		this.userProvider = userProvider;
		this.journalRepositoryProvider = journalRepositoryProvider;
	}

	public static DeleteJournalEntryUseCaseFactory create(a_2 userProvider, a_2 journalRepositoryProvider) {
		return new DeleteJournalEntryUseCaseFactory(userProvider, journalRepositoryProvider);
	}

	public static DeleteJournalEntryUseCase newInstance(q_2 user, DayPlanDao journalRepository) {
		return new DeleteJournalEntryUseCase(user, journalRepository);
	}

	public DeleteJournalEntryUseCase get() {
		return newInstance((q_2)userProvider.get(), (DayPlanDao)journalRepositoryProvider.get());
	}

	private final a_2 userProvider;
	private final a_2 journalRepositoryProvider;
}
