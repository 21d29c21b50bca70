/*
 * Success callback for unsubscribeUser that logs the user id at info level once every topic
 * unsubscribe call has returned. The Unit it receives carries no data.
 */
package notifications;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnsubscribeSuccessLogger extends Lambda<Unit> implements Function1<Unit, Unit> {
    final String userId;

    UnsubscribeSuccessLogger(String str) {
        super(1);
        this.userId = str;
    }

    @Override
    public Unit invoke(Unit unit) {
        logSuccess(unit);
        return Unit.INSTANCE;
    }

    public final void logSuccess(Unit unit) {
        Log.i("Brightpath", "Unsubscribed from topics for user: " + this.userId);
    }
}
