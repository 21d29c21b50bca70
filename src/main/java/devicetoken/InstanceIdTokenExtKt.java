package devicetoken;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import app.common.ResultUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;
import nz.r_2;

import app.tasks.rx.TaskExtensionsKt;

import ux.f_2;
import ux.x_2;

public abstract class InstanceIdTokenExtKt {
    /**
     * Yields a result wrapping the instance id value, or ResultUtilsKt.emptyResult() when the task
     * completes without one.
     */
    public static final x_2 tokenSingle(FirebaseInstanceId firebaseInstanceId) {
        p_2.g(firebaseInstanceId, "<this>");
        Task task = firebaseInstanceId.getInstanceId();
        p_2.f(task, "getInstanceId(...)");
        ux.l_2 maybe = TaskExtensionsKt.toMaybe(task);
        mz.l_2 mapper = InstanceIdTokenMapper.instance;
        // The empty result is the fallback when the maybe finishes without a value, so the single
        // never fails for that reason.
        x_2 single = maybe.r(o -> mapToken(mapper, o)).C(ResultUtilsKt.emptyResult());
        p_2.f(single, "toSingle(...)");
        return single;
    }

    private static final r4.a_2 mapToken(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (r4.a_2) function.invoke(obj);
    }

    /**
     * Runs action with the token string; when no token is available the completable fails instead,
     * so action never receives a missing token.
     */
    public static final ux.b_2 withToken(FirebaseInstanceId firebaseInstanceId, mz.l_2 action) {
        p_2.g(firebaseInstanceId, "<this>");
        p_2.g(action, "action");
        x_2 single = tokenSingle(firebaseInstanceId);
        final class TokenCompletableMapper extends r_2 implements mz.l_2 {
            TokenCompletableMapper() {
                super(1);
            }

            public final f_2 toCompletable(r4.a_2 token) {
                p_2.g(token, "token");
                mz.l_2 function = action;
                ux.b_2 completable;
                // Only a c_2 result carries the token; it is cast to String before being passed
                // on.
                if (token instanceof r4.a_2.c_2) {
                    completable = (ux.b_2) function.invoke((String) ((r4.a_2.c_2) token).g());
                } else {
                    // Any result type other than c_2 and b_2 ends here with an exception.
                    if (!(token instanceof r4.a_2.b_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    zy.x_2 unit = (zy.x_2) ((r4.a_2.b_2) token).g();
                    // Without a token the action cannot run
                    completable = ux.b_2.q(new Exception("Cannot refresh device token - null"));
                    p_2.f(completable, "error(...)");
                }
                return completable;
            }

            @Override
            public Object invoke(Object p1) {
                return toCompletable((r4.a_2) p1);
            }
        }
        mz.l_2 tokenCompletableMapper = new TokenCompletableMapper();
        ux.b_2 completable = single.n(o -> applyFlatMap(tokenCompletableMapper, o));
        p_2.f(completable, "flatMapCompletable(...)");
        return completable;
    }

    private static final f_2 applyFlatMap(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (f_2) function.invoke(obj);
    }
}
