/*
 * Wraps a view that is itself a ToggleButton. The public toggleButton field and getRoot refer to
 * the same object, since bind casts rootView once and passes it twice. bind throws
 * NullPointerException("rootView") for null and ClassCastException for any other view type.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

public final class ToggleButtonBinding implements ViewBinding {
    private final ToggleButton rootView;

    public final ToggleButton toggleButton;

    private ToggleButtonBinding(ToggleButton rootView,
            ToggleButton toggleButton) {
        this.rootView = rootView;
        this.toggleButton = toggleButton;
    }

    public static ToggleButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ToggleButton toggleButton = (ToggleButton) rootView;

        return new ToggleButtonBinding((ToggleButton) rootView, toggleButton);
    }

    @Override
    public ToggleButton getRoot() {
        return rootView;
    }
}
