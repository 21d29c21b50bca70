/*
 * Wraps a view that is itself a Space; bind throws NullPointerException("rootView") for null and
 * ClassCastException for any other view type.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

public final class SpaceBinding implements ViewBinding {
    private final Space rootView;

    private SpaceBinding(Space rootView) {
        this.rootView = rootView;
    }

    public static SpaceBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpaceBinding((Space) rootView);
    }

    @Override
    public Space getRoot() {
        return rootView;
    }
}
