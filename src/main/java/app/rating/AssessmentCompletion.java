/*
 * Deletes the signed-in user's stored life wheel for a given assessment, as a Completable.
 * completeAssessment reads only the first Session from the stream and maps it with a local lambda
 * class. With no current user the result completes at once. Otherwise the lambda calls
 * deleteLifeWheel with the user id, a fixed key and the assessment id, and adapts the repository
 * result into an io.reactivex Completable.
 */
package app.rating;

import app.auth2.UserScope;

import app.provider.usecase.LifeWheelRepository;

import app.ui.extensions.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssessmentCompletion {
    /**
     * The stream of Session values; each completeAssessment call reads only its first emission.
     */
    private final Observable session;
    private final LifeWheelRepository wheelRepository;

    public AssessmentCompletion(Observable session, LifeWheelRepository wheelRepository) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(wheelRepository, "wheelRepository");
        this.session = session;
        this.wheelRepository = wheelRepository;
    }

    /**
     * Static accessor that lets the local lambda class reach the private repository field.
     */
    public static final LifeWheelRepository getWheelRepository(AssessmentCompletion assessmentCompletion) {
        return assessmentCompletion.wheelRepository;
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava mapper shape and casts its result; a null value
     * fails the null check before the mapper runs.
     */
    private static final io.reactivex.CompletableSource invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (io.reactivex.CompletableSource) mapper.invoke(value);
    }

    public final Completable completeAssessment(String assessmentId) {
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        // take(1) makes the Completable finish after the first session is handled, instead of
        // reacting to later session changes. If the session stream is empty, the result completes
        // without deleting anything.
        Observable sessionStream = session.take(1L);
        class SessionLambda extends Lambda implements Function1 {
            SessionLambda() {
                super(1);
            }

            public final io.reactivex.CompletableSource toCompletable(app.auth2.Session it) {
                Intrinsics.checkNotNullParameter(it, "it");
                UserScope userScope = it.getCurrentUser();
                // A missing user means there is nothing to delete, so the operation succeeds as a
                // no-op rather than failing.
                return userScope == null ? Completable.complete() : RxExtensionsKt.toV2Completable2(AssessmentCompletion.getWheelRepository(AssessmentCompletion.this).deleteLifeWheel(userScope.getUserId(), "-KRnSRNqjn-H4jC0kLQO", assessmentId));
            }

            @Override
            public Object invoke(Object o) {
                return toCompletable((app.auth2.Session) o);
            }
        }
        Function1 mapper = new SessionLambda();
        // With one upstream item this acts like a flatMap: the result completes or errors together
        // with the delete.
        Completable result = sessionStream.switchMapCompletable(o -> invokeMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "switchMapCompletable(...)");
        return result;
    }
}
