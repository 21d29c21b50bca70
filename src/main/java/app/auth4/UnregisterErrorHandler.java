/*
 * Shared error predicate for device unregistration: it logs the throwable as a warning and always
 * returns true, telling onErrorComplete to swallow every error.
 */
package app.auth4;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnregisterErrorHandler extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final UnregisterErrorHandler INSTANCE = new UnregisterErrorHandler();

    UnregisterErrorHandler() {
        super(1);
    }

    @Override
    public final Boolean invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        Log.w("Lumio", "Failed to unregister device from FCM: " + t);
        return Boolean.TRUE;
    }
}
