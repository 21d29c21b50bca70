/*
 * A view binding that holds a root view and its image and text attachment children. bind looks up
 * each child by id and throws NullPointerException naming the first id that is absent. inflate
 * inflates a layout into parent and then binds parent itself, so the parent becomes the binding's
 * root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttachmentBinding implements ViewBinding {
  @NonNull
  public final ImageView imageAttachmentView;
  @NonNull
  private final View rootView;
  @NonNull
  public final TextView textAttachmentView;

  private AttachmentBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = view;
    this.imageAttachmentView = imageView;
    this.textAttachmentView = textView;
  }

  @NonNull
  public static AttachmentBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. When a lookup returns null, the exception below
    // therefore names the first child that was missing.
    int id = R.id.imageAttachment;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.textAttachment;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        return new AttachmentBinding(rootView, imageView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static AttachmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is checked at runtime despite its annotation; a null parent throws
    // NullPointerException with the message "parent" before any inflation.
    if (parent != null) {
      inflater.inflate(R.layout.view_journal_card, parent);
      return bind(parent);
    }
    throw new NullPointerException("parent");
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
