/*
 * Wraps a layout whose root is a TextView but exposes it only through getRoot, with no named
 * field; bind rejects null and casts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextViewBinding implements ViewBinding {
  private final TextView rootView;

  private SingleTextViewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SingleTextViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root throws ClassCastException.
    return new SingleTextViewBinding((TextView) rootView);
  }
}
