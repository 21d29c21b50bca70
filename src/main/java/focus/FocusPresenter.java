/*
 * Handles the user's choices in the focus flow. Picking an assessment reports it at once with an
 * empty category list and dismisses the screen. submitSelection later reports the chosen
 * categories against that stored assessment, and onBack reopens the focus screen.
 */
package focus;

import kotlin.collections.CollectionsKt;

import app.ixtavio.wheel.BelroDor;

import belrodor.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FocusPresenter {
  private final FocusNavigator navigator;

  private final ResultListener listener;

  private BelroDor assessment;

  public FocusPresenter(FocusNavigator navigator, ResultListener listener) {
    this.navigator = navigator;
    this.listener = listener;
  }

  public void onAssessmentSelected(BelroDor assessment) {
    this.assessment = assessment;

    if (listener != null) {
      listener.onResult(assessment, CollectionsKt.emptyList());
    }

    navigator.dismiss();
  }

  public void submitSelection(List selectedCategories) {
    if (listener != null) {
      BelroDor assessment = this.assessment;
      // Throws if no assessment was picked first; this check runs only when a listener exists.
      Intrinsics.checkNotNull(assessment);
      listener.onResult(assessment, selectedCategories);
    }
  }

  public void onBack() {
    navigator.openFocusScreen();
  }

}
