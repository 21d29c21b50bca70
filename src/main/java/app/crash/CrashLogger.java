/*
 * Result callback that only writes to the Android log under the CrashLogger tag: errors at error
 * level with their stack trace, success messages at debug level.
 */
package app.crash;

import android.util.Log;

import androidx.annotation.NonNull;

import callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CrashLogger implements ResultCallback {

    @Override
    public void onError(@NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Log.e("CrashLogger", "Error: ", throwable);
    }

    @Override
    public void onSuccess(@NonNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("CrashLogger", message);
    }
}
