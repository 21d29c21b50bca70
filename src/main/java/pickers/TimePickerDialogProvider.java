/*
 * Instance wrapper that forwards unchanged to the static time picker builder, letting callers hold
 * an object instead of calling a static function; the dialog comes back unshown.
 */
package pickers;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import org.joda.time.LocalTime;

public final class TimePickerDialogProvider {
    public final Dialog createTimePickerDialog(Context context, LocalTime startTime, Function1 onTimePicked) {
        Intrinsics.g(context, "context");
        Intrinsics.g(startTime, "startTime");
        Intrinsics.g(onTimePicked, "onTimePicked");
        return TimePickerDialogKt.createTimePickerDialog(context, startTime, onTimePicked);
    }
}
