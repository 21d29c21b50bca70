/*
 * Wraps a view that is itself a TextView, exposing it both as getRoot and as text.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextCaptionBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private TextCaptionBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  /**
   * A null view throws NullPointerException("rootView"); a view that is not a TextView fails the
   * cast.
   */
  public static TextCaptionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;
    return new TextCaptionBinding((TextView) rootView, text);
  }
}
