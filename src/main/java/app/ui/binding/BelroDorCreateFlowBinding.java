/*
 * Wraps an inflated layout with a CoordinatorLayout root and exposes the one flow view found
 * inside it. bind looks that view up by id and either returns the binding or throws an exception
 * that names the missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.ixtavio.ui.create.BelroDorCreateFlowView;

/**
 * The root must be a CoordinatorLayout with one BelroDorCreateFlowView child. Nothing else
 * is checked.
 */
public final class BelroDorCreateFlowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BelroDorCreateFlowView flowView;

  private BelroDorCreateFlowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BelroDorCreateFlowView flowView) {
    this.rootView = rootView;
    this.flowView = flowView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelroDorCreateFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. A successful lookup
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = 2131362555;
      BelroDorCreateFlowView flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      return new BelroDorCreateFlowBinding((CoordinatorLayout) rootView, flowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
