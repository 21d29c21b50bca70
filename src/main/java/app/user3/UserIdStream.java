package app.user3;

import app.auth2.Session;
import app.auth2.UserScope;
import app.premium.PremiumAccessRepository;
import app.ui.extensions.RxExtensionsKt;

import f40.e_2;

import mz.Function1;

import nz.Intrinsics;
import nz.Lambda;

import ux.Observable;
import ux.t_2;

public final class UserIdStream {
	private final Observable session;
	private final PremiumAccessRepository userRepository;

	public UserIdStream(Observable session, PremiumAccessRepository userRepository) {
		Intrinsics.g(session, "session");
		Intrinsics.g(userRepository, "userRepository");
		this.session = session;
		this.userRepository = userRepository;
	}

	private static final t_2 invokeFunction(Function1 function, Object p0) {
		Intrinsics.g(function, "$tmp0");
		Intrinsics.g(p0, "p0");
		return (t_2) function.invoke(p0);
	}

	public final Observable observeCurrentUser() {
		Observable sessionStream = this.session;
		final class SessionMapper extends Lambda implements Function1 {
			SessionMapper() {
				super(1);
			}

			public final t_2 mapSession(Session it) {
				Intrinsics.g(it, "it");
				UserScope scope = it.getCurrentUser();
				// A session without a user makes no repository lookup.
				return scope == null ? Observable.m0() : UserIdStream.this.observeUser(scope.getUserId());
			}

			@Override
			public Object invoke(Object p1) {
				return mapSession((Session) p1);
			}
		}
		Function1 sessionMapper = new SessionMapper();
		// switchMap drops the previous user's stream whenever the session changes.
		Observable result = sessionStream.I0(value -> invokeFunction(sessionMapper, value));
		Intrinsics.f(result, "switchMap(...)");
		return result;
	}

	public final Observable observeUser(String userId) {
		Intrinsics.g(userId, "userId");
		// distinctUntilChanged, so consecutive equal access values are not emitted again.
		e_2 presenter = this.userRepository.observeAccess(userId).p();
		Intrinsics.f(presenter, "distinctUntilChanged(...)");
		return RxExtensionsKt.toV2Observable2(presenter);
	}
}
