/*
 * A binding for a JournalItemContainerView root that wraps one JournalIxtaVioItemView card. bind
 * requires the card child and casts the root to the container type, so rootView and containerView
 * refer to the same object.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.R;
import com.torrono.journal.items.JournalItemContainerView;
import com.torrono.journal.items.life.JournalIxtaVioItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxtaVioItemBinding implements ViewBinding {
  @NonNull
  public final JournalItemContainerView containerView;
  @NonNull
  public final JournalIxtaVioItemView ixtaVioItemView;
  @NonNull
  private final JournalItemContainerView rootView;

  private IxtaVioItemBinding(@NonNull JournalItemContainerView rootView, @NonNull JournalIxtaVioItemView ixtaVioItemView, @NonNull JournalItemContainerView containerView) {
    this.rootView = rootView;
    this.ixtaVioItemView = ixtaVioItemView;
    this.containerView = containerView;
  }

  @NonNull
  public static IxtaVioItemBinding bind(@NonNull View rootView) {
    // The card id is the only lookup; if it is missing, the NullPointerException message carries
    // that id's resource name.
    int id = R.id.card;
    JournalIxtaVioItemView ixtaVioItemView = (JournalIxtaVioItemView) ViewBindings.findChildViewById(rootView, id);
    if (ixtaVioItemView != null) {
      // The cast happens only after the card is found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      JournalItemContainerView journalItemContainerView = (JournalItemContainerView) rootView;
      return new IxtaVioItemBinding(journalItemContainerView, ixtaVioItemView, journalItemContainerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public JournalItemContainerView getRoot() {
    return this.rootView;
  }
}
