/*
 * Streams a single journal entry for the current user. fetchEntry passes the user stream and a
 * local function to UserActionsKt.switchMapAuthenticated. For each UserInfo, the function observes
 * the entry by user id and entry id.
 */
package app.goals3;

import app.goal.remote.DayPlanDao;
import app.ui.extensions.RxExtensionsKt;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class JournalEntryFetchUseCase {
	public JournalEntryFetchUseCase(Observable user, DayPlanDao repository) {
		super();
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.user = user;
		this.repository = repository;
	}

	public static final DayPlanDao getRepository(JournalEntryFetchUseCase useCase) {
		return useCase.repository;
	}

	public final Observable fetchEntry(final String entryId) {
		Intrinsics.checkNotNullParameter(entryId, "entryId");
		final class FetchEntryForUser extends Lambda implements Function1 {
			FetchEntryForUser() {
				super(1);
			}

			public final Observable run(UserInfo userInfo) {
				// Unlike the other run methods here, run does not null-check userInfo, so a null
				// value fails at getUserId with NullPointerException.
				Observable repositoryObservable = repository.observeItemById(userInfo.getUserId(), entryId);

				// The repository stream is passed through RxExtensionsKt.extractSuccessValues
				// before it is returned to the caller.
				return RxExtensionsKt.extractSuccessValues(repositoryObservable);
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		return UserActionsKt.switchMapAuthenticated(this.user, new FetchEntryForUser());
	}

	private final Observable user;
	private final DayPlanDao repository;
}
