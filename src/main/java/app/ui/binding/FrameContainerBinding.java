/*
 * Binds a layout that is inflated straight into a caller's parent and holds an included row plus a
 * FrameLayout container. inflate adds the layout's views to parent and then binds against parent
 * itself, so the binding's root is the caller's view group. bind resolves the included row into
 * its own IconTextRowBinding before looking up the container, and throws naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconTextRowBinding includedLayout;

  @NonNull
  public final FrameLayout container;

  private FrameContainerBinding(@NonNull View rootView,
      @NonNull IconTextRowBinding includedLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the inflated views to parent, which is
    // why the following bind searches parent and ignores the return value.
    inflater.inflate(2131558522, parent);
    return FrameContainerBinding.bind(parent);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View includedLayout = ViewBindings.findChildViewById(rootView, R.id.included_layout);
      if (includedLayout == null) {
        id = R.id.included_layout;
        break missingId;
      }
      IconTextRowBinding binding_includedLayout = IconTextRowBinding.bind(includedLayout);

      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      return new FrameContainerBinding((View) rootView, binding_includedLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
