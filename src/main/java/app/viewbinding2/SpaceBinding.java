package app.viewbinding2;

import android.view.View;
import android.widget.Space;

import f4.a_2;

public final class SpaceBinding implements a_2 {
    private final Space rootView;

    private SpaceBinding(Space rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root throws NullPointerException naming "rootView". A root that is not a Space fails
     * the cast.
     */
    public static SpaceBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpaceBinding((Space) rootView);
    }

    @Override
    public Space a() {
        return rootView;
    }
}
