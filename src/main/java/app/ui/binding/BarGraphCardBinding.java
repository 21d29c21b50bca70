/*
 * Binds a card layout rooted at a MaterialCardView to typed references for its bar graph, content
 * container, title, icon and value views. A caller passes an already inflated card view to bind,
 * which looks up each child by id in a fixed order. It either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it could not find. The card root is
 * exposed both through getRoot and through the cardView field.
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
import com.torrono.design.graph.BarGraphView;
import app.R;

public final class BarGraphCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to MaterialCardView, so a root of another type
   * ends in ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BarGraphView graph;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same instance as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  private BarGraphCardBinding(@NonNull MaterialCardView rootView, @NonNull BarGraphView graph,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cardView,
      @NonNull TextView labelText, @NonNull ImageView iconImage, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.graph = graph;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarGraphCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null records its id and breaks out of this block, so only the
    // first missing view in this order is reported; if graph_content and graph_title are both
    // absent, the message names graph_content.
    missingId: {
      BarGraphView graph = (BarGraphView) ViewBindings.findChildViewById(rootView, R.id.graph);
      if (graph == null) {
        id = R.id.graph;
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.graph_content);
      if (contentLayout == null) {
        id = R.id.graph_content;
        break missingId;
      }

      MaterialCardView cardView = (MaterialCardView) rootView;

      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.graph_title);
      if (labelText == null) {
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

      return new BarGraphCardBinding((MaterialCardView) rootView, graph, contentLayout, cardView,
          labelText, iconImage, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
