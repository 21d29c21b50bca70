/*
 * Exposes the current user's life wheel as a stream of Resource values. getCurrentWheel hands the
 * session stream to SessionKt.withUser with a local lambda class that maps a UserScope to
 * getWheelForUser. getWheelForUser calls the repository's RxJava 1 fetchLifeWheel and wraps each
 * WheelAssessment with ResultUtilsKt.loading. It then adapts the stream into an io.reactivex
 * Observable.
 */
package app.rating;

import app.auth2.SessionKt;
import app.auth2.UserScope;

import app.common.ResultUtilsKt;

import app.ixtavio.wheel.WheelAssessment;

import app.provider.usecase.LifeWheelRepository;

import r4.Resource;

import app.ui.extensions.RxExtensionsKt;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WheelUserSource {
    private final Observable session;
    private final LifeWheelRepository wheelRepository;

    public WheelUserSource(Observable session, LifeWheelRepository wheelRepository) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(wheelRepository, "wheelRepository");
        this.session = session;
        this.wheelRepository = wheelRepository;
    }

    /**
     * Adapts the Kotlin mapper for rx map; the value is not null-checked, and the cast to
     * WheelAssessment happens inside the lambda.
     */
    private static final Resource invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Resource) mapper.invoke(value);
    }

    public final Observable getCurrentWheel() {
        class WheelUserLambda extends Lambda implements Function1 {
            WheelUserLambda() {
                super(1);
            }

            /**
             * Reached through WheelUserSource.this so the lambda uses this instance's repository.
             */
            public final Observable toWheelForUser(UserScope userScope) {
                Intrinsics.checkNotNullParameter(userScope, "$this$withUser");
                return WheelUserSource.this.getWheelForUser(userScope.getUserId());
            }

            @Override
            public Object invoke(Object o) {
                return toWheelForUser((UserScope) o);
            }
        }
        return SessionKt.withUser(session, new WheelUserLambda());
    }

    public final Observable getWheelForUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        LifeWheelRepository wheelRepository = this.wheelRepository;
        // The caller's user id is passed first and the repository's own getUserId value second.
        rx.Observable lifeWheel = wheelRepository.fetchLifeWheel(userId, wheelRepository.getUserId());
        // Each emitted assessment is wrapped by ResultUtilsKt.loading, so subscribers receive
        // Resource values rather than bare assessments.
        Function1 toResource = o -> ResultUtilsKt.loading((WheelAssessment) o);
        rx.Observable resources = lifeWheel.map(o -> invokeMapper(toResource, o));
        Intrinsics.checkNotNullExpressionValue(resources, "map(...)");
        return RxExtensionsKt.toV2Observable2(resources);
    }
}
