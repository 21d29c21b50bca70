/*
 * A binding whose root is a single TextView. bind casts the given view and stores it as both
 * rootView and textView. It throws NullPointerException with the message "rootView" for null and
 * ClassCastException for a non-TextView.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;
  @NonNull
  public final TextView textView;

  private SingleTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    if (rootView != null) {
      TextView textView = (TextView) rootView;
      return new SingleTextBinding(textView, textView);
    }
    throw new NullPointerException("rootView");
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }
}
