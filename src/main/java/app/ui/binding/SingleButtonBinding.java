/*
 * Wraps a layout whose root is a Button; root and button are the same view, and bind does no child
 * lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
  private final Button rootView;

  public final Button button;

  private SingleButtonBinding(Button rootView, Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public Button getRoot() {
    return rootView;
  }

  public static SingleButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After the null check, a root of another type throws ClassCastException.
    Button button = (Button) rootView;

    return new SingleButtonBinding((Button) rootView, button);
  }
}
