/*
 * Binds the mood card layout to its four child views so callers reach them through fields instead
 * of repeated lookups. inflate builds the layout, adds it to parent only when one is given, and
 * passes the root to bind. bind casts the root to LinearLayout and finds each child by its id. The
 * private constructor sets every field once, and getRoot returns the same root that bind received.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.journal.R;

/**
 * The mood card's face (layout journal_mood_item): b the placeholder shown without notes, c the
 * mood icon, d the tags row, e the notes.
 */
public final class JournalMoodItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView b;

  public final ImageView c;

  public final RecyclerView d;

  public final TextView e;

  private JournalMoodItemBinding(LinearLayout rootView, TextView b, ImageView c, RecyclerView d, TextView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static JournalMoodItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the view
    // stays detached. The addView below then attaches it only when parent is non-null.
    View root = inflater.inflate(R.layout.journal_mood_item, parent, false);
    if (parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalMoodItemBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout; any other root throws
    // ClassCastException here.
    return new JournalMoodItemBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, app.R.id.journalMoodPlaceholderView),
        ViewBindings.findChildViewById(rootView, app.R.id.journalMoodIconView),
        ViewBindings.findChildViewById(rootView, app.R.id.journalMoodTagsView),
        ViewBindings.findChildViewById(rootView, app.R.id.journalMoodNotesView));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
