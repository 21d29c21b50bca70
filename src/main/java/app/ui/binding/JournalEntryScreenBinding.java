/*
 * Binds a screen whose CoordinatorLayout root contains a JournalEntryScreenView. bind looks that
 * child up by id and either returns the binding or throws a NullPointerException with the id's
 * resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.app.journal.presentation.JournalEntryScreenView;

public final class JournalEntryScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final JournalEntryScreenView entryScreen;

  private JournalEntryScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JournalEntryScreenView entryScreen) {
    this.rootView = rootView;
    this.entryScreen = entryScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalEntryScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362845;
      JournalEntryScreenView entryScreen = ViewBindings.findChildViewById(rootView, id);
      if (entryScreen == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after the child check, so a wrong root type surfaces
      // as ClassCastException only when the child exists.
      return new JournalEntryScreenBinding((CoordinatorLayout) rootView, entryScreen);
    }
    // Reached only when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
