/*
 * Binds a ConstraintLayout that holds a ProgressBarView; bind looks up progressBar by id and
 * either wraps it with the root or throws naming that id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import com.torrono.app.common.presentation.view.ProgressBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBarView progressBar;

  private ProgressBarBinding(ConstraintLayout rootView, ProgressBarView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      // A view under this id that is not a ProgressBarView throws ClassCastException; only null
      // triggers the missing-id message.
      ProgressBarView progressBar = (ProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after the child is found.
      return new ProgressBarBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
