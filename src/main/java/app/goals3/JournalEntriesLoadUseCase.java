/*
 * Streams the current user's journal entries. loadEntries hands the user stream, a value from
 * az.s_2.l() and a local function to UserActionsKt.switchMapWithFallback. For each UserInfo, the
 * function returns the repository's observeItems stream for that user's id.
 */
package app.goals3;

import app.goal.remote.DayPlanDao;
import app.user2.UserActionsKt;
import app.user2.UserInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class JournalEntriesLoadUseCase {
	public JournalEntriesLoadUseCase(Observable user, DayPlanDao repository) {
		super();
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.user = user;
		this.repository = repository;
	}

	public static final DayPlanDao getRepository(JournalEntriesLoadUseCase useCase) {
		return useCase.repository;
	}

	public final Observable loadEntries() {
		final class LoadEntriesForUser extends Lambda implements Function1 {
			LoadEntriesForUser() {
				super(1);
			}

			public final Observable run(UserInfo userInfo) {
				Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
				return repository.observeItems(userInfo.getUserId());
			}

			@Override
			public Object invoke(Object userInfo) {
				return run((UserInfo) userInfo);
			}
		}
		// The second argument is whatever az.s_2.l() returns. It is passed through unchanged to
		// switchMapWithFallback.
		return UserActionsKt.switchMapWithFallback(this.user, az.s_2.l(), new LoadEntriesForUser());
	}

	private final Observable user;
	private final DayPlanDao repository;
}
