/*
 * Wraps a layout whose root is itself a ResourcesSpotlightSliderView. bind performs no lookups and
 * exposes that one view both as the root and as sliderView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.app.content.view.ResourcesSpotlightSliderView;

public final class ResourcesSpotlightSliderBinding implements ViewBinding {
  @NonNull private final ResourcesSpotlightSliderView rootView;

  @NonNull public final ResourcesSpotlightSliderView sliderView;

  private ResourcesSpotlightSliderBinding(@NonNull ResourcesSpotlightSliderView rootView,
      @NonNull ResourcesSpotlightSliderView sliderView) {
    this.rootView = rootView;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public ResourcesSpotlightSliderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesSpotlightSliderBinding bind(@NonNull View rootView) {
    // The only check is for null. A non-null root that is not a ResourcesSpotlightSliderView fails
    // the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ResourcesSpotlightSliderBinding((ResourcesSpotlightSliderView) rootView, (ResourcesSpotlightSliderView) rootView);
  }
}
