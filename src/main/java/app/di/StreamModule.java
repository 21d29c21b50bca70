/*
 * Adapts reactive streams for injection. It can map auth outcomes to booleans, turn a Boolean
 * Observable into a Flowable, an RxJava 1 Observable or a Single, expose a PremiumAccessState's
 * distinct stream, and build the user-id-to-stream mapper. No state is kept, so each method builds
 * its result from its argument alone.
 */
package app.di;

import app.ui.extensions.RxExtensionsKt;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import app.premium.PremiumAccessState;
import app.user3.UserIdStream;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import app.auth2.AuthOutcome;

public final class StreamModule {
    /**
     * Bridge used by mapRole: it calls the given function on the element and casts the result to
     * Boolean.
     */
    private static final Boolean applyMapper$lambda$2$StreamModule(Function1 function1, Object p0) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }

    public final Function1 createUserIdMapper(UserIdStream userIdStream) {
        Intrinsics.g(userIdStream, "task");
        // The returned UserStreamMapper keeps this UserIdStream and calls observeUser on it for
        // each user id it is given.
        return new UserStreamMapper(userIdStream);
    }

    public final Observable provideMonitorStream(PremiumAccessState premiumAccessState) {
        Intrinsics.g(premiumAccessState, "monitor");
        return premiumAccessState.getDistinctStream();
    }

    public final Flowable<Boolean> toFlowable2(Observable<Boolean> observable) {
        Intrinsics.g(observable, "stream");
        // With LATEST, a slow subscriber receives only the newest value once it catches up, and
        // older pending values are dropped.
        Flowable<Boolean> flowable = observable.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.f(flowable, "toFlowable(...)");
        return flowable;
    }

    public final rx.Observable toPublisher(Flowable<Boolean> flowable) {
        Intrinsics.g(flowable, "stream");
        // The RxJava 2 Flowable is converted by RxExtensionsKt.toV1Observable2 for code that still
        // uses RxJava 1.
        return RxExtensionsKt.toV1Observable2(flowable);
    }

    public final Single<Boolean> toSingle(Observable<Boolean> observable) {
        Intrinsics.g(observable, "stream");
        // take(1) keeps only the first emission. singleOrError then emits that value, or signals
        // an error if the stream completes without emitting. For example, an empty stream gives an
        // error rather than a default value.
        Single<Boolean> single = observable.take(1L).singleOrError();
        Intrinsics.f(single, "singleOrError(...)");
        return single;
    }

    public final Observable<Boolean> mapRole(Observable<AuthOutcome> observable) {
        Intrinsics.g(observable, "role");
        final Function1 function1 = IsSignedInPredicate.INSTANCE;
        // Each AuthOutcome becomes true only if it equals Unsigned, as decided by
        // IsSignedInPredicate. For example, an Unsigned outcome maps to true and any other outcome
        // maps to false.
        Observable<Boolean> mapped = observable.map(o -> applyMapper$lambda$2$StreamModule(function1, o));
        Intrinsics.f(mapped, "map(...)");
        return mapped;
    }
}
