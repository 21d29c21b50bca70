/*
 * Streams the link between a goal and a journal entry for the current user. linkEntryToGoal passes
 * the whole user stream and a local function to UserActionsKt.switchMapAuthenticated. For each
 * UserInfo, the function asks DayPlanApi.observeEntry for the user id, goal id and entry id.
 */
package app.goals3;

import app.goal.remote.DayPlanApi;
import app.ui.extensions.RxExtensionsKt;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class GoalEntryLinkUseCase {
	public GoalEntryLinkUseCase(Observable user, DayPlanApi goalJournalRepository) {
		super();
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(goalJournalRepository, "goalJournalRepository");
		this.user = user;
		this.goalJournalRepository = goalJournalRepository;
	}

	public static final DayPlanApi getGoalJournalRepository(GoalEntryLinkUseCase useCase) {
		return useCase.goalJournalRepository;
	}

	/**
	 * Both ids are checked for null up front, before any user value arrives.
	 */
	public final Observable linkEntryToGoal(final String goalId, final String entryId) {
		Intrinsics.checkNotNullParameter(goalId, "goalId");
		Intrinsics.checkNotNullParameter(entryId, "entryId");
		final class LinkEntryForUser extends Lambda implements Function1 {
			LinkEntryForUser() {
				super(1);
			}

			public final Observable run(UserInfo userInfo) {
				Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
				// The repository stream goes through RxExtensionsKt.toV2Observable2 so that run
				// can return the io.reactivex Observable this method exposes.
				return RxExtensionsKt.toV2Observable2(goalJournalRepository.observeEntry(userInfo.getUserId(), goalId, entryId));
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		// Unlike the create and delete use cases, the full user stream is passed here rather than
		// a one-value Single.
		return UserActionsKt.switchMapAuthenticated(this.user, new LinkEntryForUser());

	}

	private final Observable user;

	private final DayPlanApi goalJournalRepository;

}
