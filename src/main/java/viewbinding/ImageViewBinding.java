/*
 * A binding whose root is the ImageView itself. bind casts the given view and stores it as both
 * rootView and imageView. It throws NullPointerException for null and ClassCastException for a
 * view that is not an ImageView.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  private final ImageView rootView;

  private ImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    if (rootView != null) {
      ImageView imageView = (ImageView) rootView;
      return new ImageViewBinding(imageView, imageView);
    }
    throw new NullPointerException("rootView");
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return this.rootView;
  }
}
