/*
 * A binding whose root is itself a JournalEntryView. bind casts the given view and stores it as
 * both rootView and journalEntryView. A null view throws NullPointerException with the message
 * "rootView".
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.torrono.journal.refactor.JournalEntryView;

import androidx.viewbinding.ViewBinding;

public final class JournalEntryViewBinding implements ViewBinding {
  @NonNull
  public final JournalEntryView journalEntryView;
  @NonNull
  private final JournalEntryView rootView;

  private JournalEntryViewBinding(@NonNull JournalEntryView rootView, @NonNull JournalEntryView journalEntryView) {
    this.rootView = rootView;
    this.journalEntryView = journalEntryView;
  }

  @NonNull
  public static JournalEntryViewBinding bind(@NonNull View rootView) {
    if (rootView != null) {
      // A view of any other type throws ClassCastException here; no child lookup takes place.
      JournalEntryView journalEntryView = (JournalEntryView) rootView;
      return new JournalEntryViewBinding(journalEntryView, journalEntryView);
    }
    throw new NullPointerException("rootView");
  }

  @Override
  @NonNull
  public JournalEntryView getRoot() {
    return this.rootView;
  }
}
