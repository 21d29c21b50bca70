/*
 * Binds a ConstraintLayout-rooted layout whose only required child is the text under message_text,
 * exposed as titleText. With a single lookup, bind checks it directly instead of through a
 * labelled block. It throws a NullPointerException with that id's resource name when the view is
 * absent, and otherwise casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private TextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_text);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TextBinding((ConstraintLayout) rootView, titleText);
  }
}
