/*
 * Turns the session stream into a stream of Resource values for the current user's account. Each
 * session switches to one of two streams: a single empty result when no user is signed in, or the
 * repository's access stream for that user. Each access value is wrapped by ToUserMapper and
 * converted from RxJava 1 to RxJava 2. Unlike UserIdStream, a signed-out session emits a value
 * instead of going silent, and duplicates are not filtered.
 */
package app.user3;

import app.auth2.Session;
import app.auth2.UserScope;
import app.common.ResultUtilsKt;
import app.premium.PremiumAccessRepository;
import app.ui.extensions.RxExtensionsKt;



import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r4.Resource;


import io.reactivex.ObservableSource;

public final class UserStreamSource {
	private final io.reactivex.Observable session;
	private final PremiumAccessRepository userRepository;

	public UserStreamSource(io.reactivex.Observable sessionStream, PremiumAccessRepository userRepository) {
		Intrinsics.g(sessionStream, "sessionStream");
		Intrinsics.g(userRepository, "userRepository");
		this.session = sessionStream;
		this.userRepository = userRepository;
	}

	/**
	 * Static accessor through which the inner mapper reads the private repository field.
	 */
	public static final PremiumAccessRepository repositoryOf(UserStreamSource userStreamSource) {
		return userStreamSource.userRepository;
	}

	private static final ObservableSource invokeFunction(Function1 function, Object obj) {
		Intrinsics.g(function, "$tmp0");
		Intrinsics.g(obj, "p0");
		return (ObservableSource) function.invoke(obj);
	}

	public final io.reactivex.Observable observeUser() {
		io.reactivex.Observable sessionStream = this.session;
		final class SessionMapper extends Lambda implements Function1 {
			SessionMapper() {
				super(1);
			}

			private static final Resource mapToResource(Function1 function, Object obj) {
				Intrinsics.g(function, "$tmp0");
				return (Resource) function.invoke(obj);
			}

			public final ObservableSource mapSession(Session session) {
				String userId;
				Intrinsics.g(session, "session");
				UserScope scope = session.getCurrentUser();
				if (scope != null) {
					userId = scope.getUserId();
				} else {
					userId = null;
				}
				io.reactivex.Observable result;
				// Covers both a session with no user and a user whose id is null.
				if (userId == null) {
					// A signed-out session emits exactly one empty result and then completes its
					// inner stream. The output keeps going and waits for the next session.
					result = io.reactivex.Observable.just(ResultUtilsKt.emptyResult());
					Intrinsics.d(result);
				} else {
					rx.Observable presenter = UserStreamSource.repositoryOf(UserStreamSource.this).observeAccessFor(userId);
					Function1 toUser = ToUserMapper.INSTANCE;
					// Each access value is wrapped as a loading Resource. An error from the
					// repository stream ends the whole switchMap output.
					rx.Observable mapped = presenter.map(value -> mapToResource(toUser, value));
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
		// switchMap drops the previous user's access stream on every new session, so a sign-out or
		// user change stops updates for the old user.
		io.reactivex.Observable result = sessionStream.switchMap(value -> invokeFunction(sessionMapper, value));
		Intrinsics.f(result, "switchMap(...)");
		return result;
	}
}
