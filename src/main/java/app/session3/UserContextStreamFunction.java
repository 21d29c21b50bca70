/*
 * Function from a UserScope to that user's context stream, carrying the builder and the date
 * captured for one hourly tick. contextStream hands it to withUser. forUser passes the scope's
 * user id and the captured date to the builder's private buildContextStream through its accessor.
 */
package app.session3;

import app.auth2.UserScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import io.reactivex.Observable;

final class UserContextStreamFunction extends Lambda implements Function1 {
    final ContextStreamBuilder builder;
    final DateTime date;

    UserContextStreamFunction(ContextStreamBuilder builder, DateTime date) {
        super(1);
        this.builder = builder;
        this.date = date;
    }

    public final Observable forUser(UserScope userScope) {
        Intrinsics.checkNotNullParameter(userScope, "$this$withUser");
        ContextStreamBuilder contextStreamBuilder = this.builder;
        String userId = userScope.getUserId();
        DateTime dateTime = this.date;
        // The date is fixed at construction, so every call gets a stream for the same moment,
        // however late the function is invoked.
        Intrinsics.checkNotNullExpressionValue(dateTime, "$date");
        Observable stream = ContextStreamBuilder.access$buildContextStream(contextStreamBuilder, userId, dateTime);
        Intrinsics.checkNotNullExpressionValue(stream, "access$buildContextStream(...)");
        return stream;
    }

    @Override
    public Object invoke(Object o) {
        return forUser((UserScope) o);
    }
}
