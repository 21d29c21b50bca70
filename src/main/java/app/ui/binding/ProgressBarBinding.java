package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrono.app.R;
import com.torrono.app.common.presentation.view.ProgressBarView;

import f4.a_2;
import f4.b_2;

/**
 * Binds a ConstraintLayout root that must contain a ProgressBarView under R.id.progressBar.
 */
public final class ProgressBarBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final ProgressBarView progressBar;

  private ProgressBarBinding(ConstraintLayout rootView, ProgressBarView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  /**
   * With one lookup, a missing view always reports progressBar. The root cast runs only after the
   * lookup succeeds.
   */
  public static ProgressBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBarView progressBar = (ProgressBarView) b_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressBarBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
