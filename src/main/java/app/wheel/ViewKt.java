/*
 * Small View helpers that give half of a view's current width and height and the display metrics
 * of its resources. WheelLayout uses the half sizes to find its center point.
 */
package app.wheel;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import nz.Intrinsics;

public abstract class ViewKt {
    @NonNull
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static final int halfWidth(@NonNull View view) {
        Intrinsics.g(view, "<this>");
        // Integer division rounds down, so a view 101 px wide gives 50.
        return view.getWidth() / 2;
    }

    public static final int halfHeight(@NonNull View view) {
        Intrinsics.g(view, "<this>");
        return view.getHeight() / 2;
    }

    @NonNull
    public static final DisplayMetrics displayMetricsOf(@NonNull View view) {
        Intrinsics.g(view, "<this>");
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        return displayMetrics;
    }
}
