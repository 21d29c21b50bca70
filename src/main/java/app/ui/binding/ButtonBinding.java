/*
 * Wraps a view that is itself a Button, with no children to look up; bind only checks for null and
 * casts, so a view of any other type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonBinding((Button) rootView);
  }
}
