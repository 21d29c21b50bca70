/*
 * Forwards a user, goal and entry id to DayPlanApi.moveItem and returns its RxJava 1
 * rx.Completable unchanged. The caller supplies the user id directly, because this class holds no
 * user stream.
 */
package app.goals3;

import app.goal.remote.DayPlanApi;
import kotlin.jvm.internal.Intrinsics;

public final class GoalJournalEntryUseCase {
	public GoalJournalEntryUseCase(DayPlanApi goalJournalRepository) {
		super();
		Intrinsics.checkNotNullParameter(goalJournalRepository, "goalJournalRepository");
		this.goalJournalRepository = goalJournalRepository;
	}

	public final rx.Completable fetchGoalEntry(String userId, String goalId, String entryId) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(goalId, "goalId");
		Intrinsics.checkNotNullParameter(entryId, "entryId");
		// All three ids are null-checked before the call, so moveItem never receives null from
		// this method.
		return this.goalJournalRepository.moveItem(userId, goalId, entryId);
	}

	private final DayPlanApi goalJournalRepository;
}
