/*
 * Wraps a view that is itself a Button and exposes it both as the root and as the button field,
 * which refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonViewBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button button;

    private ButtonViewBinding(@NonNull Button rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonViewBinding bind(@NonNull View rootView) {
        // A null input fails here with the parameter name rather than later in the cast. A
        // non-Button view throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Button button = (Button) rootView;

        return new ButtonViewBinding((Button) rootView, button);
    }
}
