/*
 * Binds a list screen made of a button, two plain divider views, an image, a RecyclerView inside a
 * content layout, and a title. inflate attaches the layout to a caller's parent and binds that
 * parent. bind looks up seven ids in a fixed order and throws a NullPointerException naming the
 * first missing one; otherwise it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  /**
   * Kept as a plain View because only its presence under header_divider is required; no cast is
   * applied, so any view type under that id is accepted.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imageView;

  /**
   * Likewise uncast, so any view class found under separator_view is accepted.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under list_content, and titleText under screen_title, so those layout ids, not the
   * field names, decide what bind finds.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private RecyclerScreenBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull View headerDivider, @NonNull ImageView imageView, @NonNull View separatorView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.headerDivider = headerDivider;
    this.imageView = imageView;
    this.separatorView = separatorView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before inflating, so a null parent never reaches
    // LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the views become parent's children, and bind then treats parent as
    // the root.
    inflater.inflate(2131558837, parent);
    return RecyclerScreenBinding.bind(parent);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for a layout lacking both imageView and recycler_view, the
    // thrown message names imageView because it is checked first.
    missingId: {
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);
      if (headerDivider == null) {
        id = R.id.header_divider;
        break missingId;
      }

      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      View separatorView = ViewBindings.findChildViewById(rootView, R.id.separator_view);
      if (separatorView == null) {
        id = R.id.separator_view;
        break missingId;
      }

      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.list_content);
      if (contentLayout == null) {
        id = R.id.list_content;
        break missingId;
      }

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.screen_title);
      if (titleText == null) {
        id = R.id.screen_title;
        break missingId;
      }

      return new RecyclerScreenBinding((View) rootView, button, headerDivider, imageView,
          separatorView, recyclerView, contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
