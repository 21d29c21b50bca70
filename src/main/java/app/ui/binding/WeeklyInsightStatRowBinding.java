/*
 * Wraps a layout whose root is a WeeklyInsightStatRowView, exposing it both as root and as
 * statRow; bind rejects null and casts, with no child lookups.
 */
package app.ui.binding;

import android.view.View;

import com.torrono.app.insights.presentation.WeeklyInsightStatRowView;

import androidx.viewbinding.ViewBinding;

public final class WeeklyInsightStatRowBinding implements ViewBinding {
  private final WeeklyInsightStatRowView rootView;

  public final WeeklyInsightStatRowView statRow;

  private WeeklyInsightStatRowBinding(WeeklyInsightStatRowView rootView,
      WeeklyInsightStatRowView statRow) {
    this.rootView = rootView;
    this.statRow = statRow;
  }

  @Override
  public WeeklyInsightStatRowView getRoot() {
    return rootView;
  }

  public static WeeklyInsightStatRowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, after the null check above.
    WeeklyInsightStatRowView statRow = (WeeklyInsightStatRowView) rootView;

    return new WeeklyInsightStatRowBinding((WeeklyInsightStatRowView) rootView, statRow);
  }
}
