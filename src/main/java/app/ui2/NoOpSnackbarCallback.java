/*
 * Implements the Snackbar content-view callback with empty animate-in and animate-out hooks, so no
 * content animation runs from it.
 */
package app.ui2;

import com.google.android.material.snackbar.ContentViewCallback;

final class NoOpSnackbarCallback implements ContentViewCallback {
    @Override
    public void animateContentIn(int delay, int duration) {
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }

    public NoOpSnackbarCallback() {
    }
}
