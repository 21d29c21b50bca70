/*
 * Exposes the current user's life wheel as an Observable. getCurrentWheel hands the session stream
 * to SessionKt.withUser with a local lambda class. That lambda maps a UserScope to
 * getWheelForUserId. getWheelForUserId can also be called directly with any user id. It observes
 * the wheel in the repository and adapts the result into an io.reactivex Observable.
 */
package app.rating;

import app.auth2.SessionKt;
import app.auth2.UserScope;

import app.provider.usecase.LifeWheelRepository;

import app.ui.extensions.RxExtensionsKt;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentWheelSource {
    private final Observable session;
    private final LifeWheelRepository wheelRepository;

    public CurrentWheelSource(Observable session, LifeWheelRepository wheelRepository) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(wheelRepository, "wheelRepository");
        this.session = session;
        this.wheelRepository = wheelRepository;
    }

    public final Observable getCurrentWheel() {
        // A local class so the mapping can call this instance's getWheelForUserId through
        // CurrentWheelSource.this.
        class CurrentWheelLambda extends Lambda implements Function1 {
            CurrentWheelLambda() {
                super(1);
            }

            public final Observable toWheelForUser(UserScope userScope) {
                Intrinsics.checkNotNullParameter(userScope, "$this$withUser");
                return CurrentWheelSource.this.getWheelForUserId(userScope.getUserId());
            }

            @Override
            public Object invoke(Object o) {
                return toWheelForUser((UserScope) o);
            }
        }
        return SessionKt.withUser(session, new CurrentWheelLambda());
    }

    public final Observable getWheelForUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        LifeWheelRepository wheelRepository = this.wheelRepository;
        // The first argument is the caller's user id and the second is the repository's own
        // getUserId value. Both go to observeLifeWheel.
        return RxExtensionsKt.toV2Observable2(wheelRepository.observeLifeWheel(userId, wheelRepository.getUserId()));
    }
}
