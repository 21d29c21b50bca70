/*
 * Wraps a root that is a ResourcesTabChipView and exposes it twice, as getRoot and as chipView,
 * with no child lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.app.content.view.ResourcesTabChipView;

public final class ResourcesTabChipBinding implements ViewBinding {
  @NonNull private final ResourcesTabChipView rootView;

  @NonNull public final ResourcesTabChipView chipView;

  private ResourcesTabChipBinding(@NonNull ResourcesTabChipView rootView,
      @NonNull ResourcesTabChipView chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public ResourcesTabChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesTabChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same object, so any change made through chipView is a
    // change to the root.
    return new ResourcesTabChipBinding((ResourcesTabChipView) rootView, (ResourcesTabChipView) rootView);
  }
}
