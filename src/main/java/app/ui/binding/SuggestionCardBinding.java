/*
 * Wraps a root that is a SuggestionCardView. The binding holds only that root and exposes no child
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.app.content.refactor.suggestion.SuggestionCardView;

public final class SuggestionCardBinding implements ViewBinding {
  @NonNull private final SuggestionCardView rootView;

  private SuggestionCardBinding(@NonNull SuggestionCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuggestionCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type fails this cast with ClassCastException.
    return new SuggestionCardBinding((SuggestionCardView) rootView);
  }
}
