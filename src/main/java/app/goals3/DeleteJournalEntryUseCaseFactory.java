/*
 * Provider that builds a new DeleteJournalEntryUseCase on every get() from a user-stream provider
 * and a journal repository provider, in that order.
 */
package app.goals3;

import app.goal.remote.DayPlanDao;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class DeleteJournalEntryUseCaseFactory implements Provider {
	public DeleteJournalEntryUseCaseFactory(Provider userProvider, Provider journalRepositoryProvider) {
		this.userProvider = userProvider;
		this.journalRepositoryProvider = journalRepositoryProvider;
	}

	public static DeleteJournalEntryUseCaseFactory create(Provider userProvider, Provider journalRepositoryProvider) {
		return new DeleteJournalEntryUseCaseFactory(userProvider, journalRepositoryProvider);
	}

	public static DeleteJournalEntryUseCase newInstance(Observable user, DayPlanDao journalRepository) {
		return new DeleteJournalEntryUseCase(user, journalRepository);
	}

	public DeleteJournalEntryUseCase get() {
		// A wrong provider type throws ClassCastException here, and a null value is rejected by
		// the use case's constructor.
		return newInstance((Observable)userProvider.get(), (DayPlanDao)journalRepositoryProvider.get());
	}

	private final Provider userProvider;
	private final Provider journalRepositoryProvider;
}
