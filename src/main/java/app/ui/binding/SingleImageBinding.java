/*
 * Wraps a layout whose root is an ImageView, exposing it as both root and image.
 * ContentWithIncludeBinding uses bind for its included view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class SingleImageBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView image;

  private SingleImageBinding(ImageView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static SingleImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ImageView root throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new SingleImageBinding((ImageView) rootView, image);
  }
}
