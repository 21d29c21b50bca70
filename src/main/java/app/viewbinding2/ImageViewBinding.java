package app.viewbinding2;

import android.view.View;
import android.widget.ImageView;

import f4.a_2;

public final class ImageViewBinding implements a_2 {
    private final ImageView rootView;

    private ImageViewBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root throws NullPointerException naming "rootView". A root that is not an ImageView
     * fails the cast.
     */
    public static ImageViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ImageViewBinding((ImageView) rootView);
    }

    @Override
    public ImageView a() {
        return rootView;
    }
}
