/*
 * Singleton mapper for tokenSingle. It wraps the token string from an InstanceIdResult in a
 * success resource using ResultUtilsKt.success.
 */
package devicetoken;

import com.google.firebase.iid.InstanceIdResult;

import app.common.ResultUtilsKt;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class InstanceIdTokenMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final InstanceIdTokenMapper instance = new InstanceIdTokenMapper();

    InstanceIdTokenMapper() {
        super(1);
    }

    public final r4.Resource toToken(InstanceIdResult it) {
        p_2.g(it, "it");
        return ResultUtilsKt.success(it.getToken());
    }

    @Override
    public Object invoke(Object p1) {
        return toToken((InstanceIdResult) p1);
    }
}
