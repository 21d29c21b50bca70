/*
 * Singleton error callback for FcmRegistrar that logs the failure as a warning under the "Torrono"
 * tag. It never rethrows, and its bridge returns Unit so it fits Function1.
 */
package app.push;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RegistrationErrorLogger extends Lambda implements Function1 {
    public static final RegistrationErrorLogger INSTANCE = new RegistrationErrorLogger();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    RegistrationErrorLogger() {
        super(1);
    }

    public final void invoke(Throwable e) {
        Log.w("Torrono", "Error when registering FCM: " + e);
    }
}
