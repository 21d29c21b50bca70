/*
 * Stateless singleton function that wraps each UserAccount in a Resource via
 * ResultUtilsKt.loading. UserStreamSource maps every access update from the repository through it.
 */
package app.user3;

import app.common.ResultUtilsKt;
import app.user2.UserAccount;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import r4.Resource;

final class ToUserMapper extends Lambda implements Function1 {
    public static final ToUserMapper INSTANCE = new ToUserMapper();

    ToUserMapper() {
        super(1);
    }

    public final Resource map(UserAccount userAccount) {
        return ResultUtilsKt.loading(userAccount);
    }

    @Override
    public Object invoke(Object p1) {
        return map((UserAccount) p1);
    }
}
