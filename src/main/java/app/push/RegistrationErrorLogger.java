package app.push;

import android.util.Log;

import mz.Function1;

import nz.Lambda;

import zy.Unit;

/**
 * Logs a registration error as a warning and returns Unit. It never rethrows.
 */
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
