/*
 * Casts any object to Window.OnFrameMetricsAvailableListener and throws ClassCastException if it
 * is not one.
 */
package app.rive.runtime.kotlin;

import android.view.Window;

public abstract class FrameMetricsCasts {
    public static Window.OnFrameMetricsAvailableListener cast(Object obj) {
        return (Window.OnFrameMetricsAvailableListener) obj;
    }
}
