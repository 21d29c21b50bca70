/*
 * Follows the signed-in user through the session stream and exposes that user's access data as an
 * RxJava 2 stream. observeCurrentUser switches to observeUser for each session that has a user.
 * observeUser reads from the repository, drops consecutive duplicates and converts the RxJava 1
 * stream to RxJava 2.
 */
package app.user3;

import app.auth2.Session;
import app.auth2.UserScope;
import app.premium.PremiumAccessRepository;
import app.ui.extensions.RxExtensionsKt;



import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;


import io.reactivex.ObservableSource;

public final class UserIdStream {
	private final io.reactivex.Observable session;
	private final PremiumAccessRepository userRepository;

	public UserIdStream(io.reactivex.Observable session, PremiumAccessRepository userRepository) {
		Intrinsics.g(session, "session");
		Intrinsics.g(userRepository, "userRepository");
		this.session = session;
		this.userRepository = userRepository;
	}

	private static final ObservableSource invokeFunction(Function1 function, Object p0) {
		Intrinsics.g(function, "$tmp0");
		Intrinsics.g(p0, "p0");
		return (ObservableSource) function.invoke(p0);
	}

	public final io.reactivex.Observable observeCurrentUser() {
		io.reactivex.Observable sessionStream = this.session;
		final class SessionMapper extends Lambda implements Function1 {
			SessionMapper() {
				super(1);
			}

			public final ObservableSource mapSession(Session it) {
				Intrinsics.g(it, "it");
				UserScope scope = it.getCurrentUser();
				// A session without a user maps to never(), so the output stays silent, without
				// completing or failing, until a session with a user arrives.
				return scope == null ? io.reactivex.Observable.never() : UserIdStream.this.observeUser(scope.getUserId());
			}

			@Override
			public Object invoke(Object p1) {
				return mapSession((Session) p1);
			}
		}
		Function1 sessionMapper = new SessionMapper();
		// On each new session, switchMap unsubscribes from the previous inner stream. For example,
		// after sessions A (user 1) then B (no user), nothing more is emitted for user 1.
		io.reactivex.Observable result = sessionStream.switchMap(value -> invokeFunction(sessionMapper, value));
		Intrinsics.f(result, "switchMap(...)");
		return result;
	}

	public final io.reactivex.Observable observeUser(String userId) {
		Intrinsics.g(userId, "userId");
		// Consecutive emissions that are equal by equals are dropped before conversion.
		rx.Observable presenter = this.userRepository.observeAccess(userId).distinctUntilChanged();
		Intrinsics.f(presenter, "distinctUntilChanged(...)");
		return RxExtensionsKt.toV2Observable2(presenter);
	}
}
