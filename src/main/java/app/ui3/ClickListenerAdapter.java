/*
 * Wraps a Kotlin one-argument function as a View.OnClickListener and hands it the clicked view on
 * each click. The function's return value is ignored.
 */
package app.ui3;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1 callback;

    ClickListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.invoke(it);
    }
}
