package app.ui3;

import android.view.View;

import mz.l_2;

/**
 * Forwards each click to the callback and passes it the clicked view.
 */
final class ClickListenerAdapter implements View.OnClickListener {
    private final l_2 callback;

    ClickListenerAdapter(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.invoke(it);
    }
}
