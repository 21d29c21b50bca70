/*
 * Provider that builds a new JournalEntryFetchUseCase on every get() from a user-stream provider
 * and a DayPlanDao provider, in that order.
 */
package app.goals3;

import app.goal.remote.DayPlanDao;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class JournalEntryFetchUseCaseFactory implements Provider {
	public JournalEntryFetchUseCaseFactory(Provider userProvider, Provider repositoryProvider) {
		this.userProvider = userProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static JournalEntryFetchUseCase newInstance(Observable user, DayPlanDao repository) {
		return new JournalEntryFetchUseCase(user, repository);
	}

	public JournalEntryFetchUseCase get() {
		// A wrong type throws ClassCastException, and a null value is rejected by the use case
		// constructor.
		return newInstance((Observable)this.userProvider.get(), (DayPlanDao)this.repositoryProvider.get());
	}

	public static JournalEntryFetchUseCaseFactory create(Provider userProvider, Provider repositoryProvider) {
		return new JournalEntryFetchUseCaseFactory(userProvider, repositoryProvider);
	}

	private final Provider userProvider;
	private final Provider repositoryProvider;
}
