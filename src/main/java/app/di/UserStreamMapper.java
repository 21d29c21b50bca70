/*
 * A one-argument function that turns a user id into that user's Observable by calling observeUser
 * on the UserIdStream captured at construction.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.user3.UserIdStream;
import io.reactivex.Observable;

final class UserStreamMapper extends Lambda implements Function1 {
    final UserIdStream $task;

    UserStreamMapper(UserIdStream userIdStream) {
        super(1);
        this.$task = userIdStream;
    }

    public final Observable streamForUser(String str) {
        Intrinsics.g(str, "userId");
        return this.$task.observeUser(str);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument is cast to String, so passing any other type throws ClassCastException
        // before observeUser is reached.
        return streamForUser((String) obj);
    }
}
