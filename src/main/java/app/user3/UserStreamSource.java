package app.user3;

import app.auth2.Session;
import app.auth2.UserScope;
import app.common.ResultUtilsKt;
import app.premium.PremiumAccessRepository;
import app.ui.extensions.RxExtensionsKt;

import f40.e_2;

import mz.Function1;

import nz.Intrinsics;
import nz.Lambda;

import r4.Resource;

import ux.Observable;
import ux.t_2;

public final class UserStreamSource {
	private final Observable session;
	private final PremiumAccessRepository userRepository;

	public UserStreamSource(Observable sessionStream, PremiumAccessRepository userRepository) {
		Intrinsics.g(sessionStream, "sessionStream");
		Intrinsics.g(userRepository, "userRepository");
		this.session = sessionStream;
		this.userRepository = userRepository;
	}

	/**
	 * Gives the inner SessionMapper access to the repository.
	 */
	public static final PremiumAccessRepository repositoryOf(UserStreamSource userStreamSource) {
		return userStreamSource.userRepository;
	}

	private static final t_2 invokeFunction(Function1 function, Object obj) {
		Intrinsics.g(function, "$tmp0");
		Intrinsics.g(obj, "p0");
		return (t_2) function.invoke(obj);
	}

	public final Observable observeUser() {
		Observable sessionStream = this.session;
		final class SessionMapper extends Lambda implements Function1 {
			SessionMapper() {
				super(1);
			}

			private static final Resource mapToResource(Function1 function, Object obj) {
				Intrinsics.g(function, "$tmp0");
				return (Resource) function.invoke(obj);
			}

			public final t_2 mapSession(Session session) {
				String userId;
				Intrinsics.g(session, "session");
				UserScope scope = session.getCurrentUser();
				// A session with no user and a user with a null id are handled the same way below.
				if (scope != null) {
					userId = scope.getUserId();
				} else {
					userId = null;
				}
				Observable result;
				if (userId == null) {
					// Without a user id the stream carries emptyResult() and the repository is not
					// queried.
					result = Observable.d0(ResultUtilsKt.emptyResult());
					Intrinsics.d(result);
				} else {
					// Each account update from the repository is wrapped by ToUserMapper and then
					// converted with toV2Observable2.
					e_2 presenter = UserStreamSource.repositoryOf(UserStreamSource.this).observeAccessFor(userId);
					Function1 toUser = ToUserMapper.INSTANCE;
					e_2 mapped = presenter.B(value -> mapToResource(toUser, value));
					Intrinsics.f(mapped, "map(...)");
					result = RxExtensionsKt.toV2Observable2(mapped);
				}
				return result;
			}

			@Override
			public Object invoke(Object p1) {
				return mapSession((Session) p1);
			}
		}
		Function1 sessionMapper = new SessionMapper();
		// switchMap drops the previous session's user stream when a new session arrives, so old
		// account updates stop.
		Observable result = sessionStream.I0(value -> invokeFunction(sessionMapper, value));
		Intrinsics.f(result, "switchMap(...)");
		return result;
	}
}
