/*
 * Wraps a view that is itself a TextView, so root and text are one object.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLabelBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private TextLabelBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  /**
   * Null throws NullPointerException("rootView"); any non-TextView view fails the cast with
   * ClassCastException.
   */
  public static TextLabelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;
    return new TextLabelBinding((TextView) rootView, text);
  }
}
