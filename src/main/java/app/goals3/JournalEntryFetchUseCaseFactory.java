package app.goals3;

import app.goal.remote.DayPlanDao;
import ux.q_2;
import javax.inject.Provider;

/**
 * Provider-backed factory. Every get() returns a new JournalEntryFetchUseCase and casts
 * positionally, user first, then repository.
 */
public final class JournalEntryFetchUseCaseFactory implements a_2 {
	public JournalEntryFetchUseCaseFactory(a_2 userProvider, a_2 repositoryProvider) {
		this.userProvider = userProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static JournalEntryFetchUseCase newInstance(q_2 user, DayPlanDao repository) {
		return new JournalEntryFetchUseCase(user, repository);
	}

	public JournalEntryFetchUseCase get() {
		return newInstance((q_2)this.userProvider.get(), (DayPlanDao)this.repositoryProvider.get());
	}

	public static JournalEntryFetchUseCaseFactory create(a_2 userProvider, a_2 repositoryProvider) {
		return new JournalEntryFetchUseCaseFactory(userProvider, repositoryProvider);
	}

	private final a_2 userProvider;
	private final a_2 repositoryProvider;
}
