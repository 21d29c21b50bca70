/*
 * Binds a RelativeLayout row holding an input field, an add button and a spacer. bind finds input,
 * add_button and spacer in that order, reuses the root itself as container, and throws naming the
 * first id absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;

import app.R;
import com.torrono.app.common.presentation.view.HighlightableAddButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextAddBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final HighlightableAddButton addButton;

  /**
   * Same object as rootView, not a looked-up child.
   */
  public final RelativeLayout container;

  public final EditText input;

  public final Space spacer;

  private EditTextAddBinding(RelativeLayout rootView, EditText input,
      HighlightableAddButton addButton, RelativeLayout container, Space spacer) {
    this.rootView = rootView;
    this.input = input;
    this.addButton = addButton;
    this.container = container;
    this.spacer = spacer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EditTextAddBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.add_button;
      // Cast to HighlightableAddButton; a plain button under this id throws ClassCastException.
      HighlightableAddButton addButton = (HighlightableAddButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root that is not a RelativeLayout fails only after
      // input and add_button were found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.spacer;
      // Space shows nothing but is still required; its absence throws like any other missing view.
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new EditTextAddBinding((RelativeLayout) rootView, input, addButton, container, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
