/*
 * Finds the journal entry screen view under a given root by its id and keeps it together with that
 * root. bind is the only way to build a binding, because the constructor is private.
 */
package com.torrono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.app.journal.presentation.JournalEntryScreenView;

/**
 * View binding of layout controller_journal_entry (JournalEntryController's view): the entry screen
 * view it holds.
 */
public final class ControllerJournalEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JournalEntryScreenView entryScreen;

  private ControllerJournalEntryBinding(@NonNull View rootView, @NonNull JournalEntryScreenView entryScreen) {
    this.rootView = rootView;
    this.entryScreen = entryScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerJournalEntryBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root, so here the root is not itself the screen view,
    // unlike ControllerHomeBinding. A missing view fails at once, and the message carries the id's
    // resource name.
    JournalEntryScreenView entryScreen = ViewBindings.findChildViewById(rootView, app.R.id.entryScreen);
    if (entryScreen == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(app.R.id.entryScreen)));
    }
    return new ControllerJournalEntryBinding(rootView, entryScreen);
  }
}
