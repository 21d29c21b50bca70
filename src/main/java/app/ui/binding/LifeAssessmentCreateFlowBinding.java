/*
 * Holds typed references to the nine views of the life-assessment create-flow layout. inflate adds
 * the layout's views straight into a parent, then bind looks each one up under that parent by id,
 * so the root this binding reports is the parent itself. bind checks every id in a fixed order and
 * fails on the first one it can't find, before any cast is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.torrono.app.R;
import com.torrono.app.R$id;
import com.torrono.design.PreviousNextBarView;
import com.torrono.ixtavio.ui.refactor.WheelView;

/**
 * Views of life_assessment_create_flow, a merge layout inflated into BelroDorCreateFlowView.
 */
public final class LifeAssessmentCreateFlowBinding implements ViewBinding {
  private final View rootView;

  public final TextView categoryDescription;

  public final ScrollView categoryDescriptionScroll;

  public final ImageView categoryIcon;

  public final TextView categoryTitle;

  public final Slider slider;

  public final TextView sliderMaxLabel;

  public final TextView sliderMinLabel;

  public final PreviousNextBarView stepper;

  public final WheelView wheel;

  private LifeAssessmentCreateFlowBinding(View rootView, TextView categoryDescription,
      ScrollView categoryDescriptionScroll, ImageView categoryIcon, TextView categoryTitle,
      Slider slider, TextView sliderMaxLabel, TextView sliderMinLabel, PreviousNextBarView stepper,
      WheelView wheel) {
    this.rootView = rootView;
    this.categoryDescription = categoryDescription;
    this.categoryDescriptionScroll = categoryDescriptionScroll;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
    this.slider = slider;
    this.sliderMaxLabel = sliderMaxLabel;
    this.sliderMinLabel = sliderMinLabel;
    this.stepper = stepper;
    this.wheel = wheel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The ids are looked up in array order, and the casts below read the same indices (for example,
   * index 4 is cast to Slider). Reordering one list without the other gives a ClassCastException
   * or fills the wrong field.
   */
  public static LifeAssessmentCreateFlowBinding bind(View rootView) {
    int[] ids = {R$id.categoryDescription, R$id.categoryDescriptionScroll, R$id.categoryIcon,
        R$id.categoryTitle, R$id.slider, R$id.sliderMaxLabel, R$id.sliderMinLabel, R$id.stepper,
        R$id.wheel};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first missing id ends the loop. Its full resource name, in package:type/entry form,
      // goes into the exception message.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new LifeAssessmentCreateFlowBinding(rootView, (TextView) views[0], (ScrollView) views[1],
        (ImageView) views[2], (TextView) views[3], (Slider) views[4], (TextView) views[5],
        (TextView) views[6], (PreviousNextBarView) views[7], (WheelView) views[8]);
  }

  /**
   * The two-argument inflate attaches the layout's views to a non-null parent, so parent becomes
   * their holder and is passed to bind as the root. A null parent is refused up front, since there
   * would be nothing to hold the views.
   */
  public static LifeAssessmentCreateFlowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.life_assessment_create_flow, parent);
    return bind(parent);
  }
}
