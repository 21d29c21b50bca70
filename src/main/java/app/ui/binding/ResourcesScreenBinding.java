/*
 * Binds the resources screen: a card list, a search bar, a tab slider, two ConstraintLayouts and
 * two nested bindings, one for an image section and one for the empty state. inflate attaches the
 * layout to parent and binds parent, which becomes the root. bind resolves seven children by id in
 * order. The two children that back nested bindings are found as plain views and passed to
 * ImageViewBinding.bind and EmptyStateBinding.bind. The first missing child ends the bind with a
 * NullPointerException naming its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewbinding2.ImageViewBinding;

import com.torrono.app.content.view.ResourcesCardListView;
import com.torrono.app.content.view.ResourcesSearchBarView;
import com.torrono.app.content.view.ResourcesTabSliderView;

public final class ResourcesScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ResourcesCardListView cardList;

  @NonNull
  public final ImageViewBinding sectionBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ResourcesSearchBarView searchBar;

  /**
   * Built by EmptyStateBinding.bind from the child found under the empty-state id, so that child
   * must also contain the three views EmptyStateBinding looks for.
   */
  @NonNull
  public final EmptyStateBinding emptyStateBinding;

  @NonNull
  public final ResourcesTabSliderView tabSlider;

  @NonNull
  public final ConstraintLayout footerLayout;

  private ResourcesScreenBinding(@NonNull View rootView, @NonNull ResourcesCardListView cardList,
      @NonNull ImageViewBinding sectionBinding, @NonNull ConstraintLayout contentLayout,
      @NonNull ResourcesSearchBarView searchBar, @NonNull EmptyStateBinding emptyStateBinding,
      @NonNull ResourcesTabSliderView tabSlider, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.sectionBinding = sectionBinding;
    this.contentLayout = contentLayout;
    this.searchBar = searchBar;
    this.emptyStateBinding = emptyStateBinding;
    this.tabSlider = tabSlider;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since bind is called on parent rather than on
    // the inflated view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(2131558828, parent);
    return bind(parent);
  }

  @NonNull
  public static ResourcesScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362046;
      ResourcesCardListView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = 2131362406;
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }
      ImageViewBinding sectionBinding = ImageViewBinding.bind(sectionView);

      id = 2131362570;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362851;
      ResourcesSearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131362855;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // If the empty-state child lacks one of its own views, EmptyStateBinding.bind throws its own
      // NullPointerException. That exception names the inner id, not an id from this method.
      EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyStateView);

      id = 2131362958;
      ResourcesTabSliderView tabSlider = ViewBindings.findChildViewById(rootView, id);
      if (tabSlider == null) {
        break missingId;
      }

      id = 2131363099;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups and both nested binds succeed. The root is stored
      // uncast.
      return new ResourcesScreenBinding(rootView, cardList, sectionBinding, contentLayout, searchBar, emptyStateBinding, tabSlider, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
