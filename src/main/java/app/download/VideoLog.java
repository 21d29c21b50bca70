/*
 * Sends debug messages to the Android log under one fixed tag; a null message throws.
 */
package app.download;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoLog {
    public static final void log(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d("TorronoVideo", msg);
    }
}
