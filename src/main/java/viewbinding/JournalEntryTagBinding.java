/*
 * A binding for a tag chip: a root with a tag image and a tag title. bind looks up the image and
 * then the title by id and throws NullPointerException naming the first one missing. inflate
 * inflates the tag layout into parent and binds parent, making it the root.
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

public final class JournalEntryTagBinding implements ViewBinding {
  @NonNull
  public final ImageView tagImageView;
  @NonNull
  public final TextView tagTitleView;
  @NonNull
  private final View rootView;

  private JournalEntryTagBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = view;
    this.tagImageView = imageView;
    this.tagTitleView = textView;
  }

  @NonNull
  public static JournalEntryTagBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so the exception below names the image id when
    // the image is missing and the title id when only the title is.
    int id = R.id.journalEntryTagImage;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.journalEntryTagTitle;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        return new JournalEntryTagBinding(rootView, imageView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static JournalEntryTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent".
    if (parent != null) {
      inflater.inflate(R.layout.view_journal_entry_tag, parent);
      // bind runs on parent, not on the inflated layout's own root, so parent must directly
      // contain both tag children after inflation.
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
