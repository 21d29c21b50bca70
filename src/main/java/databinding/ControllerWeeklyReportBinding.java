/*
 * Looks up the weekly report layout's content container, list and toolbar by id and holds them as
 * typed fields alongside the root. bind builds a binding only from an already inflated root in
 * which all three views are present.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding of controller_weekly_report, written from WeeklyInsightsController's uses: the toolbar,
 * the list and the layout that holds the content.
 */
public final class ControllerWeeklyReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ViewGroup contentLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;

  private ControllerWeeklyReportBinding(@NonNull View rootView, @NonNull ViewGroup contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ControllerWeeklyReportBinding bind(@NonNull View rootView) {
    // Each lookup runs only if the previous one succeeded. id is updated before each lookup, so on
    // failure it names the first missing view.
    int id = R.id.contentLayout;
    ViewGroup contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          return new ControllerWeeklyReportBinding(rootView, contentLayout, recyclerView, toolbar);
        }
      }
    }
    // Any failed lookup ends here. getResourceName turns the id into its name, so a missing
    // toolbar reports the toolbar id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
