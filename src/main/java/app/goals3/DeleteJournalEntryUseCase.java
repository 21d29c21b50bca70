/*
 * Deletes one journal entry owned by the current user. deleteJournalEntry takes the first UserInfo
 * from the user stream as a Single. It then hands that Single, with a local function, to
 * UserActionsKt.runWhenAuthenticated. The function calls removeItem with the user's id and the
 * given entry id and returns that Completable.
 */
package app.goals3;

import app.goal.remote.DayPlanDao;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteJournalEntryUseCase {
	public DeleteJournalEntryUseCase(Observable user, DayPlanDao journalRepository) {
		super();
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(journalRepository, "journalRepository");
		this.user = user;
		this.journalRepository = journalRepository;
	}

	public static final DayPlanDao getJournalRepository(DeleteJournalEntryUseCase useCase) {
		return useCase.journalRepository;
	}

	public final Completable deleteJournalEntry(final String entryId) {
		Intrinsics.checkNotNullParameter(entryId, "entryId");
		// Only the first user value is used. A user stream that completes empty makes
		// singleOrError fail with NoSuchElementException.
		Single<UserInfo> singleUserInfo = this.user.take(1L).singleOrError();
		Intrinsics.checkNotNull(singleUserInfo);
		final class DeleteEntryForUser extends Lambda implements Function1 {
			DeleteEntryForUser() {
				super(1);
			}

			public final Completable run(UserInfo userInfo) {
				Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
				// The entry id is captured from the enclosing call, and the user id comes from the
				// UserInfo passed in.
				return journalRepository.removeItem(userInfo.getUserId(), entryId);
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		return UserActionsKt.runWhenAuthenticated(singleUserInfo, new DeleteEntryForUser());
	}

	private final Observable user;
	private final DayPlanDao journalRepository;
}
