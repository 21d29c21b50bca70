/*
 * Provider that wraps a DayPlanApi provider and builds a new GoalJournalEntryUseCase on every
 * get() call.
 */
package app.goals3;

import app.goal.remote.DayPlanApi;
import javax.inject.Provider;

public final class GoalJournalEntryUseCaseFactory implements Provider {
	public GoalJournalEntryUseCaseFactory(Provider goalJournalRepositoryProvider) {
		this.goalJournalRepositoryProvider = goalJournalRepositoryProvider;
	}

	public static GoalJournalEntryUseCase newInstance(DayPlanApi goalJournalRepository) {
		return new GoalJournalEntryUseCase(goalJournalRepository);
	}

	public GoalJournalEntryUseCase get() {
		// A non-DayPlanApi value throws ClassCastException here, and a null value is rejected by
		// the use case constructor.
		return newInstance((DayPlanApi)this.goalJournalRepositoryProvider.get());
	}

	public static GoalJournalEntryUseCaseFactory create(Provider goalJournalRepositoryProvider) {
		return new GoalJournalEntryUseCaseFactory(goalJournalRepositoryProvider);
	}

	private final Provider goalJournalRepositoryProvider;
}
