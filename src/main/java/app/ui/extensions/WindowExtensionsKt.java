package app.ui.extensions;

import android.view.Window;

import nz.p_2;

public abstract class WindowExtensionsKt {
    // Colours the status bar and lays the content out behind it
    public static final void setLightStatusBar(Window window, int i) {
        p_2.g(window, "<this>");
        // Both methods apply the same colour and window flags.
        window.setStatusBarColor(i);
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.getDecorView().setSystemUiVisibility(1280);
    }

    // As above, with dark status bar icons
    public static final void setDarkStatusBar(Window window, int i) {
        p_2.g(window, "<this>");
        window.setStatusBarColor(i);
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        // 9472 is 1280 plus 8192, and that extra bit is the only difference from
        // setLightStatusBar.
        window.getDecorView().setSystemUiVisibility(9472);
    }
}
