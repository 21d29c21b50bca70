/*
 * Binds the mood_statistics_fragment layout, a FrameLayout holding a button, a
 * MoodStatisticsPageView, a RelativeLayout container and two labels. inflate creates the layout
 * against a parent, optionally attaches it, and passes the new root to bind. bind finds the five
 * children in order and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;
import com.torrono.app.track.mood.presentation.statistics.view.MoodStatisticsPageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoodStatisticsFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button button;

  public final RelativeLayout container;

  public final TextView firstLabel;

  public final TextView secondLabel;

  /**
   * Must be a MoodStatisticsPageView; found under R.id.statistics_page.
   */
  public final MoodStatisticsPageView statisticsPage;

  private MoodStatisticsFragmentBinding(FrameLayout rootView, Button button,
      MoodStatisticsPageView statisticsPage, RelativeLayout container, TextView firstLabel,
      TextView secondLabel) {
    this.rootView = rootView;
    this.button = button;
    this.statisticsPage = statisticsPage;
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MoodStatisticsFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.statistics_page;
      MoodStatisticsPageView statisticsPage = (MoodStatisticsPageView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsPage == null) {
        break missingId;
      }

      id = R.id.container;
      // Looked up by id like the other children; the root itself is a FrameLayout, not this
      // container.
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new MoodStatisticsFragmentBinding((FrameLayout) rootView, button, statisticsPage,
          container, firstLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MoodStatisticsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // Passing false uses parent only for the root's layout parameters without attaching. Attaching
    // is left to the flag below, so the binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.mood_statistics_fragment, parent, false);
    if (attach) {
      // With attach true, parent must be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    // Unlike the two-argument inflate methods, the root bound here is the inflated FrameLayout,
    // not parent.
    return bind(root);
  }
}
