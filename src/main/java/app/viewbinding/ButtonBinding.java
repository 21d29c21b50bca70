/*
 * Wraps a view that is itself a Button, so getRoot and the button field return the same object.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  private final Button root;

  public final Button button;

  private ButtonBinding(Button root, Button button) {
    this.root = root;
    this.button = button;
  }

  @Override
  public Button getRoot() {
    return root;
  }

  /**
   * A null view throws NullPointerException("rootView"); a view that is not a Button fails the
   * cast.
   */
  public static ButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;
    return new ButtonBinding((Button) rootView, button);
  }
}
