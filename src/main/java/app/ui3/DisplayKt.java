/*
 * Reads display metrics from the given context's resources. ViewKt's dp conversions use the system
 * resources instead.
 */
package app.ui3;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class DisplayKt {
    public static final DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics;
    }
}
