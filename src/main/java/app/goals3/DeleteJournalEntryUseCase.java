package app.goals3;

import app.goal.remote.DayPlanDao;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ux.b_2;
import ux.q_2;
import ux.x_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes one entry for the current user. The user id always comes from UserInfo and is never
 * supplied by the caller.
 */
public final class DeleteJournalEntryUseCase {
	public DeleteJournalEntryUseCase(q_2 user, DayPlanDao journalRepository) {
		super();
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
		this.user = user;
		this.journalRepository = journalRepository;
	}

	public static final DayPlanDao getJournalRepository(DeleteJournalEntryUseCase useCase) {
		return useCase.journalRepository;
	}

	/**
	 * entryId must be non-null. removeItem receives the current user's id together with entryId.
	 */
	public final b_2 deleteJournalEntry(final String entryId) {
		Intrinsics.checkNotNullParameter(entryId, "entryId");
		x_2<UserInfo> singleUserInfo = this.user.L0(1L).z0();
		Intrinsics.checkNotNull(singleUserInfo);
		final class DeleteEntryForUser extends Lambda implements Function1 {
			DeleteEntryForUser() {
				super(1);
			}

			public final b_2 run(UserInfo userInfo) {
				Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
				return journalRepository.removeItem(userInfo.getUserId(), entryId);
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		return UserActionsKt.runWhenAuthenticated(singleUserInfo, new DeleteEntryForUser());
	}

	private final q_2 user;
	private final DayPlanDao journalRepository;
}
