package app.goals3;

import app.goal.remote.DayPlanDao;
import ux.q_2;
import javax.inject.Provider;

/**
 * Provider-backed factory. Every get() returns a new JournalEntriesLoadUseCase and casts
 * positionally, user first, then repository.
 */
public final class JournalEntriesLoadUseCaseFactory implements a_2 {
	public JournalEntriesLoadUseCaseFactory(a_2 userProvider, a_2 repositoryProvider) {
		this.userProvider = userProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static JournalEntriesLoadUseCase newInstance(q_2 user, DayPlanDao repository) {
		return new JournalEntriesLoadUseCase(user, repository);
	}

	public JournalEntriesLoadUseCase get() {
		return newInstance((q_2)this.userProvider.get(), (DayPlanDao)this.repositoryProvider.get());
	}

	public static JournalEntriesLoadUseCaseFactory create(a_2 userProvider, a_2 repositoryProvider) {
		return new JournalEntriesLoadUseCaseFactory(userProvider, repositoryProvider);
	}

	private final a_2 userProvider;
	private final a_2 repositoryProvider;
}
