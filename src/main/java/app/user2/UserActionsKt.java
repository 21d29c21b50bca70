package app.user2;

import app.common.ResultUtilsKt;
import r4.Resource;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

/**
 * Each helper maps every Resource emission through action, using the value from Success. Empty
 * is either an error or replaced by a fallback.
 */
public abstract class UserActionsKt {
    /**
     * An Empty emission throws inside the mapper, so the returned completable fails instead of
     * waiting. Only subscribe once the user stream is past Empty.
     */
    public static final Completable runWhenAuthenticated(Single user, Function1 action) {
        Intrinsics.g(user, "user");
        Intrinsics.g(action, "action");

        final class CompletableMapper extends Lambda<CompletableSource> implements Function1<Resource, CompletableSource> {
            CompletableMapper() {
                super(1);
            }

            public final CompletableSource invoke(Resource it) {
                Intrinsics.g(it, "it");
                if (it instanceof Resource.Empty) {
                    throw new IllegalStateException("Expected user to be authenticated");
                } else if (it instanceof Resource.Success) {
                    // action must return a CompletableSource; any other result fails with
                    // ClassCastException.
                    return (CompletableSource) action.invoke(ResultUtilsKt.requireValue(it));
                } else {
                    // Resource subtypes other than Empty and Success reach this branch. A new
                    // subtype needs its own branch here and in the other two mappers.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }

        final Function1 mapper = new CompletableMapper();
        final Completable completable = user.flatMapCompletable(o -> runWhenAuthenticated$lambda$2(mapper, o));
        Intrinsics.f(completable, "flatMapCompletable(...)");
        return completable;
    }

    /**
     * While Empty, fallback is emitted instead of calling action. This lets downstream show a
     * value before the user has loaded.
     */
    public static final Observable switchMapWithFallback(Observable user, final Object fallback, Function1 action) {
        Intrinsics.g(user, "user");
        Intrinsics.g(action, "action");

        final class FallbackMapper extends Lambda<ObservableSource> implements Function1<Resource, ObservableSource> {
            FallbackMapper() {
                super(1);
            }

            public final ObservableSource invoke(Resource it) {
                Observable source;
                Intrinsics.g(it, "it");
                if (it instanceof Resource.Empty) {
                    source = Observable.just(fallback);
                    Intrinsics.f(source, "just(...)");
                } else if (it instanceof Resource.Success) {
                    // The cast requires an Observable, not just any ObservableSource.
                    source = (Observable) action.invoke(ResultUtilsKt.requireValue(it));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return source;
            }
        }

        final Function1 mapper = new FallbackMapper();
        final Observable switched = user.switchMap(o -> switchMapWithFallback$lambda$1(mapper, o));
        Intrinsics.f(switched, "switchMap(...)");
        return switched;
    }

    /**
     * Same as runWhenAuthenticated, but for observables: an Empty emission throws
     * IllegalStateException.
     */
    public static final Observable switchMapAuthenticated(Observable user, Function1 action) {
        Intrinsics.g(user, "user");
        Intrinsics.g(action, "action");

        final class ObservableMapper extends Lambda<ObservableSource> implements Function1<Resource, ObservableSource> {
            ObservableMapper() {
                super(1);
            }

            public final ObservableSource invoke(Resource it) {
                Observable source;
                Intrinsics.g(it, "it");
                if (it instanceof Resource.Empty) {
                    throw new IllegalStateException("Expected user to be authenticated");
                } else if (it instanceof Resource.Success) {
                    source = (Observable) action.invoke(ResultUtilsKt.requireValue(it));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return source;
            }
        }

        final Function1 mapper = new ObservableMapper();
        final Observable switched = user.switchMap(o -> switchMapAuthenticated$lambda$0(mapper, o));
        Intrinsics.f(switched, "switchMap(...)");
        return switched;
    }

    private static final ObservableSource switchMapAuthenticated$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.g($tmp0, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (ObservableSource) $tmp0.invoke(p0);
    }

    private static final ObservableSource switchMapWithFallback$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.g($tmp0, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (ObservableSource) $tmp0.invoke(p0);
    }

    private static final CompletableSource runWhenAuthenticated$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.g($tmp0, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (CompletableSource) $tmp0.invoke(p0);
    }
}
