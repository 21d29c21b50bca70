/*
 * Wraps a view that is itself a TextView, so root and text are the same object.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private TextViewBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  /**
   * Null throws NullPointerException("rootView"); a view of another type fails the cast with
   * ClassCastException.
   */
  public static TextViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;
    return new TextViewBinding((TextView) rootView, text);
  }
}
