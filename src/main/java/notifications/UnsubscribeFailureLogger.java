/*
 * Error callback for NotificationTopicsRemover.unsubscribeUser that logs the user id at info
 * level. The Throwable is not logged, and because doOnError only observes the error, it still
 * reaches the Completable's subscriber.
 */
package notifications;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnsubscribeFailureLogger extends Lambda implements Function1 {
    final String userId;

    UnsubscribeFailureLogger(String str) {
        super(1);
        this.userId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        Log.i("Brightpath", "Failed to unsubscribe from topics for user: " + this.userId);
    }
}
