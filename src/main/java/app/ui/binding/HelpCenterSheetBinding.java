/*
 * Binds a CoordinatorLayout screen holding a help-center bottom sheet, its container and a content
 * view. bind finds the three children in order and builds the binding, or throws naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.R;
import com.torrono.app.helpcenter.HelpCenterBottomSheetView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpCenterSheetBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final HelpCenterBottomSheetView bottomSheet;

  public final FrameLayout container;

  /**
   * Kept as a plain View, so any view type under rootContentView is accepted.
   */
  public final View contentView;

  private HelpCenterSheetBinding(CoordinatorLayout rootView, HelpCenterBottomSheetView bottomSheet,
      FrameLayout container, View contentView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.container = container;
    this.contentView = contentView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static HelpCenterSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Must be a HelpCenterBottomSheetView; another type under bottom_sheet throws
      // ClassCastException.
      HelpCenterBottomSheetView bottomSheet = (HelpCenterBottomSheetView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rootContentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a CoordinatorLayout fails after all three
      // children were found.
      return new HelpCenterSheetBinding((CoordinatorLayout) rootView, bottomSheet, container,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
