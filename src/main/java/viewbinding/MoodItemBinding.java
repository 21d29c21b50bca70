/*
 * A binding for a JournalItemContainerView root that wraps one JournalMoodItemView card. bind
 * requires the card child and casts the root to the container type, so rootView and containerView
 * are the same object.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.R;
import com.torrono.journal.items.JournalItemContainerView;
import com.torrono.journal.items.mood.JournalMoodItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoodItemBinding implements ViewBinding {
  @NonNull
  public final JournalItemContainerView containerView;
  @NonNull
  public final JournalMoodItemView moodItemView;
  @NonNull
  private final JournalItemContainerView rootView;

  private MoodItemBinding(@NonNull JournalItemContainerView rootView, @NonNull JournalMoodItemView moodItemView, @NonNull JournalItemContainerView containerView) {
    this.rootView = rootView;
    this.moodItemView = moodItemView;
    this.containerView = containerView;
  }

  @NonNull
  public static MoodItemBinding bind(@NonNull View rootView) {
    // Only the card is required; if it is missing, the NullPointerException message carries that
    // id's resource name.
    int id = R.id.card;
    JournalMoodItemView moodItemView = (JournalMoodItemView) ViewBindings.findChildViewById(rootView, id);
    if (moodItemView != null) {
      // A root of another type throws ClassCastException here, after the card check has passed.
      JournalItemContainerView journalItemContainerView = (JournalItemContainerView) rootView;
      return new MoodItemBinding(journalItemContainerView, moodItemView, journalItemContainerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public JournalItemContainerView getRoot() {
    return this.rootView;
  }
}
