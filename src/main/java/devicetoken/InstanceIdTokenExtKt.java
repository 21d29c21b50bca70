/*
 * Reads the Firebase instance-ID token as an RxJava Single of r4.Resource and runs token-dependent
 * work with it. tokenSingle turns the getInstanceId Task into a Maybe and wraps a returned token
 * as a success through InstanceIdTokenMapper. When no value arrives it falls back to
 * ResultUtilsKt.emptyResult(). withToken builds on tokenSingle and flat-maps the resource into a
 * Completable. It runs the caller's action for Success and fails for Empty.
 */
package devicetoken;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import app.common.ResultUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import app.tasks.rx.TaskExtensionsKt;

import io.reactivex.CompletableSource;
import io.reactivex.Single;

public abstract class InstanceIdTokenExtKt {
    public static final Single tokenSingle(FirebaseInstanceId firebaseInstanceId) {
        p_2.g(firebaseInstanceId, "<this>");
        // The Task is created here, when tokenSingle is called, rather than when the Single is
        // subscribed.
        Task task = firebaseInstanceId.getInstanceId();
        p_2.f(task, "getInstanceId(...)");
        // singleElement emits the one value or completes empty if there is none. If more than one
        // value arrives it signals an error.
        io.reactivex.Maybe maybe = io.reactivex.Flowable.fromPublisher(TaskExtensionsKt.toMaybe(task).toFlowable()).singleElement();
        kotlin.jvm.functions.Function1 mapper = InstanceIdTokenMapper.instance;
        // toSingle replaces the empty case with emptyResult(), so a missing token still produces a
        // resource rather than an error.
        Single single = maybe.map(o -> mapToken(mapper, o)).toSingle(ResultUtilsKt.emptyResult());
        p_2.f(single, "toSingle(...)");
        return single;
    }

    private static final r4.Resource mapToken(kotlin.jvm.functions.Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (r4.Resource) function.invoke(obj);
    }

    /**
     * The action is called only after the token resource arrives, inside flatMapCompletable. The
     * Completable it returns becomes the result.
     */
    public static final io.reactivex.Completable withToken(FirebaseInstanceId firebaseInstanceId, kotlin.jvm.functions.Function1 action) {
        p_2.g(firebaseInstanceId, "<this>");
        p_2.g(action, "action");
        Single single = tokenSingle(firebaseInstanceId);
        final class TokenCompletableMapper extends Lambda implements kotlin.jvm.functions.Function1 {
            TokenCompletableMapper() {
                super(1);
            }

            public final CompletableSource toCompletable(r4.Resource token) {
                p_2.g(token, "token");
                kotlin.jvm.functions.Function1 function = action;
                io.reactivex.Completable completable;
                if (token instanceof r4.Resource.Success) {
                    // The Success data is cast to String before reaching action; data of another
                    // type would throw ClassCastException.
                    completable = (io.reactivex.Completable) function.invoke((String) ((r4.Resource.Success) token).getData());
                } else {
                    // Any r4.Resource subtype other than Success or Empty fails the stream with
                    // NoWhenBranchMatchedException.
                    if (!(token instanceof r4.Resource.Empty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    kotlin.Unit unit = (kotlin.Unit) ((r4.Resource.Empty) token).getData();
                    // Without a token the action cannot run
                    completable = io.reactivex.Completable.error(new Exception("Cannot refresh device token - null"));
                    p_2.f(completable, "error(...)");
                }
                return completable;
            }

            @Override
            public Object invoke(Object p1) {
                return toCompletable((r4.Resource) p1);
            }
        }
        kotlin.jvm.functions.Function1 tokenCompletableMapper = new TokenCompletableMapper();
        io.reactivex.Completable completable = single.flatMapCompletable(o -> applyFlatMap(tokenCompletableMapper, o));
        p_2.f(completable, "flatMapCompletable(...)");
        return completable;
    }

    /**
     * Casts the mapper's result for flatMapCompletable; a null or non-CompletableSource result
     * fails here.
     */
    private static final CompletableSource applyFlatMap(kotlin.jvm.functions.Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (CompletableSource) function.invoke(obj);
    }
}
