/*
 * Looks up Android system services by name from a context. getInputMethodManager casts the
 * "input_method" service to InputMethodManager for the keyboard helpers in ViewKt.
 */
package app.ui3;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodKt {
    public static final InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) getService(context, "input_method");
    }

    public static final Object getService(Context context, String serviceName) {
        return context.getSystemService(serviceName);
    }
}
