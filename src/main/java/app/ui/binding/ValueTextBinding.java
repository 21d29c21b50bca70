/*
 * Wraps a layout whose root is a TextView, exposing that same view as both root and text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ValueTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  private ValueTextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ValueTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After the explicit null check, a root of another type throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new ValueTextBinding((TextView) rootView, text);
  }
}
