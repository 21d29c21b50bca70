/*
 * Provider that builds a new GoalEntryLinkUseCase on every get() from a user-stream provider and a
 * DayPlanApi provider, in that order.
 */
package app.goals3;

import app.goal.remote.DayPlanApi;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class GoalEntryLinkUseCaseFactory implements Provider {
	public GoalEntryLinkUseCaseFactory(Provider userProvider, Provider goalJournalRepositoryProvider) {
		this.userProvider = userProvider;
		this.goalJournalRepositoryProvider = goalJournalRepositoryProvider;
	}

	public static GoalEntryLinkUseCase newInstance(Observable user, DayPlanApi goalJournalRepository) {
		return new GoalEntryLinkUseCase(user, goalJournalRepository);
	}

	public GoalEntryLinkUseCase get() {
		// A cast failure surfaces as ClassCastException, and a null value is rejected by the
		// constructor's null checks.
		return newInstance((Observable)this.userProvider.get(), (DayPlanApi)this.goalJournalRepositoryProvider.get());
	}

	public static GoalEntryLinkUseCaseFactory create(Provider userProvider, Provider goalJournalRepositoryProvider) {
		return new GoalEntryLinkUseCaseFactory(userProvider, goalJournalRepositoryProvider);
	}

	private final Provider userProvider;
	private final Provider goalJournalRepositoryProvider;
}
