/*
 * Wraps a view that is itself an ImageView, with no child lookups. bind throws
 * NullPointerException("rootView") for null and ClassCastException for any view that is not an
 * ImageView.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    private final ImageView rootView;

    private ImageViewBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public static ImageViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ImageViewBinding((ImageView) rootView);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
