/*
 * Binds a line graph card rooted at a MaterialCardView: its content container, title, icon, value
 * text and LineGraphView. bind looks up graph_content, graph_title, graph_icon, graph_value and
 * line_graph in that order and throws naming the first missing one. The root is exposed twice,
 * through getRoot and through cardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torrono.design.graph.LineGraphView;
import app.R;

public final class LineGraphCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not a looked-up child: bind assigns the cast root here, so cardView and getRoot return the
   * same object.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LineGraphView lineGraph;

  private LineGraphCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cardView,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull LineGraphView lineGraph) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.lineGraph = lineGraph;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LineGraphCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // graph_content, graph_title, graph_icon and graph_value are the same ids
      // BarGraphCardBinding requires, so a layout meant for either card must provide them; this
      // card requires line_graph where the bar card requires graph.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.graph_content);
      if (contentLayout == null) {
        id = R.id.graph_content;
        break missingId;
      }

      // Casting the root here, after graph_content is found, means a root that is not a
      // MaterialCardView fails with ClassCastException only once the first lookup has succeeded.
      MaterialCardView cardView = (MaterialCardView) rootView;

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.graph_title);
      if (titleText == null) {
        id = R.id.graph_title;
        break missingId;
      }

      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.graph_icon);
      if (iconImage == null) {
        id = R.id.graph_icon;
        break missingId;
      }

      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.graph_value);
      if (valueText == null) {
        id = R.id.graph_value;
        break missingId;
      }

      LineGraphView lineGraph = (LineGraphView) ViewBindings.findChildViewById(rootView, R.id.line_graph);
      if (lineGraph == null) {
        id = R.id.line_graph;
        break missingId;
      }

      return new LineGraphCardBinding((MaterialCardView) rootView, contentLayout, cardView,
          titleText, iconImage, valueText, lineGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
