package app.goals3;

import app.goal.remote.DayPlanApi;
import ux.q_2;
import javax.inject.Provider;

/**
 * Provider-backed factory. Every get() returns a new GoalEntryLinkUseCase and casts positionally,
 * user first, then repository.
 */
public final class GoalEntryLinkUseCaseFactory implements a_2 {
	public GoalEntryLinkUseCaseFactory(a_2 userProvider, a_2 goalJournalRepositoryProvider) {
		this.userProvider = userProvider;
		this.goalJournalRepositoryProvider = goalJournalRepositoryProvider;
	}

	public static GoalEntryLinkUseCase newInstance(q_2 user, DayPlanApi goalJournalRepository) {
		return new GoalEntryLinkUseCase(user, goalJournalRepository);
	}

	public GoalEntryLinkUseCase get() {
		return newInstance((q_2)this.userProvider.get(), (DayPlanApi)this.goalJournalRepositoryProvider.get());
	}

	public static GoalEntryLinkUseCaseFactory create(a_2 userProvider, a_2 goalJournalRepositoryProvider) {
		return new GoalEntryLinkUseCaseFactory(userProvider, goalJournalRepositoryProvider);
	}

	private final a_2 userProvider;
	private final a_2 goalJournalRepositoryProvider;
}
