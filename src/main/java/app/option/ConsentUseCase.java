/*
 * Saves a consent choice for a topic, either for a given user id or for whoever is signed in.
 * updateConsent waits on the session stream for the first session that has a current user. It then
 * passes that user's id to saveConsent, which hands the write to the repository. The static
 * helpers adapt Function1 objects to the Rx lambdas used in that pipeline.
 */
package app.option;

import app.auth2.Session;
import app.auth2.UserScope;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.CompletableSource;

public final class ConsentUseCase {
    private final ConsentRepository consentRepository;
    private final Observable session;

    public ConsentUseCase(Observable session, ConsentRepository consentRepository) {
        Intrinsics.g(session, "session");
        Intrinsics.g(consentRepository, "consentRepository");
        this.session = session;
        this.consentRepository = consentRepository;
    }

    private static final boolean test(Function1 function, Object obj) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    private static final CompletableSource flatMapTopic(Function1 function, Object obj) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (CompletableSource) function.invoke(obj);
    }

    /**
     * Defers entirely to the repository, so the write happens only when the returned Completable
     * is subscribed.
     */
    public final Completable saveConsent(String userId, Option topic, boolean hasConsent) {
        Intrinsics.g(userId, "userId");
        Intrinsics.g(topic, "topic");
        return this.consentRepository.saveConsent(userId, topic, hasConsent);
    }

    public final Completable updateConsent(final Option topic, final boolean hasConsent) {
        Intrinsics.g(topic, "topic");
        // HasUserPredicate lets through only sessions with a non-null current user. take(1) and
        // firstOrError turn this into a Single of the first such session, which fails with
        // NoSuchElementException if the session stream completes first.
        Single userSync = this.session.filter(value -> test(HasUserPredicate.INSTANCE, value)).take(1L).firstOrError();
        final class SessionMapper extends Lambda implements Function1 {
            SessionMapper() {
                super(1);
            }

            public final CompletableSource saveForSession(Session it) {
                Intrinsics.g(it, "it");
                UserScope scope = it.getCurrentUser();
                // This relies on the filter above, which only passes sessions whose current user
                // was non-null when checked.
                Intrinsics.d(scope);
                return ConsentUseCase.this.saveConsent(scope.getUserId(), topic, hasConsent);
            }

            @Override
            public Object invoke(Object p1) {
                return saveForSession((Session) p1);
            }
        }
        Function1 sessionMapper = new SessionMapper();
        // Only the first signed-in session is used, so later session changes never cause another
        // write. Errors from the Single or from the save end the Completable with that error.
        Completable completable = userSync.flatMapCompletable(value -> flatMapTopic(sessionMapper, value));
        Intrinsics.f(completable, "flatMapCompletable(...)");
        return completable;
    }
}
