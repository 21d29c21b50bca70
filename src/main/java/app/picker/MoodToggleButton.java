/*
 * Image button with a caption that shows one of two icons by checked state and scales between 0.8
 * unchecked and 1.0 checked. Its children come from a layout inflated in the constructor and are
 * found lazily through view-binding delegates indexed by PROPERTIES. A tap always checks the
 * button, reports true to onToggle and animates. Unchecking happens only through
 * setCheckedAnimated. Changing either icon resource refreshes the image at once for the current
 * state.
 */
package app.picker;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadOnlyProperty;

import kotterknife.ButterKnifeKt;

public final class MoodToggleButton extends RelativeLayout {
   /**
    * Property descriptors handed to the delegates: index 0 is the button and index 1 the text
    * view, matching getButton and getTextView.
    */
   static final kotlin.reflect.KProperty[] PROPERTIES;
   private final ReadOnlyProperty buttonDelegate;
   private final ReadOnlyProperty textViewDelegate;
   private boolean checked;
   private boolean textDisplayed;
   private int unselectedIconResourceId;
   private int selectedIconResourceId;
   /**
    * Receives the checked value after a tap; may be null, in which case a tap only updates state
    * and animates.
    */
   private Function1 onToggle;
   /**
    * Last scale animation, kept so a new one can cancel it before it starts.
    */
   private Animator animator;
   public static final int VISIBILITY_GONE;

   public MoodToggleButton(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.textDisplayed = true;
      this.buttonDelegate = ButterKnifeKt.bindView(this, 2131362009);
      this.textViewDelegate = ButterKnifeKt.bindView(this, 2131362661);
      this.animator = new AnimatorSet();
      // The delegates look up views that this inflation adds, so getButton and getTextView can
      // only find their views after this call.
      View.inflate(this.getContext(), 2131558758, this);
      this.setClipChildren(false);
      this.setClipToPadding(false);
      this.setChecked(false);
      this.getButton().setOnClickListener(view -> onButtonClick(this, view));
      // Starts at the unchecked scale to match setChecked(false) above.
      this.getButton().setScaleX(0.8F);
      this.getButton().setScaleY(0.8F);
   }

   private final ImageView getButton() {
      return (ImageView)this.buttonDelegate.getValue(this, PROPERTIES[0]);
   }

   private final TextView getTextView() {
      return (TextView)this.textViewDelegate.getValue(this, PROPERTIES[1]);
   }

   private final void setChecked(boolean checked) {
      this.checked = checked;
      this.updateIcon();
   }

   /**
    * Without animation the scale jumps to the end value for the new state; with animation it moves
    * there from wherever it currently is.
    */
   public final void setCheckedAnimated(boolean checked, boolean animated) {
      this.setChecked(checked);
      if (animated) {
         this.animateScale();
      } else if (checked) {
         this.getButton().setScaleX(1.0F);
         this.getButton().setScaleY(1.0F);
      } else {
         this.getButton().setScaleX(0.8F);
         this.getButton().setScaleY(0.8F);
      }

   }

   private final void animateScale() {
      // Cancelling first stops a running animation so two animators never drive the same scale,
      // and starting from the current scale lets an interrupted animation carry on without a jump.
      this.animator.cancel();
      if (!this.checked) {
         this.animator = this.createScaleAnimator(this.getButton().getScaleX(), 0.8F);
      } else {
         this.animator = this.createScaleAnimator(this.getButton().getScaleX(), 1.0F);
      }

      this.animator.start();
   }

   private final Animator createScaleAnimator(float from, float to) {
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.getButton(), "scaleX", new float[]{from, to});
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.getButton(), "scaleY", new float[]{from, to});
      AnimatorSet set = new AnimatorSet();
      set.play(scaleX).with(scaleY);
      set.setInterpolator(new FastOutSlowInInterpolator());
      // Both axes move together over 250 ms with an ease-out curve.
      set.setDuration(250L);
      return set;
   }

   public final int getSelectedIconResourceId() {
      return this.selectedIconResourceId;
   }

   public final void setSelectedIconResourceId(int selectedIconResourceId) {
      this.selectedIconResourceId = selectedIconResourceId;
      this.updateIcon();
   }

   public final int getUnselectedIconResourceId() {
      return this.unselectedIconResourceId;
   }

   public final void setUnselectedIconResourceId(int unselectedIconResourceId) {
      this.unselectedIconResourceId = unselectedIconResourceId;
      this.updateIcon();
   }

   private final void updateIcon() {
      if (this.checked) {
         this.getButton().setImageResource(this.selectedIconResourceId);
      } else {
         this.getButton().setImageResource(this.unselectedIconResourceId);
      }

   }

   public final Function1 getOnToggle() {
      return this.onToggle;
   }

   public final void setOnToggle(Function1 onToggle) {
      this.onToggle = onToggle;
   }

   public final String getText() {
      return this.getTextView().getText().toString();
   }

   public final void setText(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.getTextView().setText(value);
   }

   public final void setTextDisplayed(boolean value) {
      this.textDisplayed = value;
      // 0 makes the caption visible; VISIBILITY_GONE hides it and takes it out of the layout.
      if (value) {
         this.getTextView().setVisibility(0);
      } else {
         this.getTextView().setVisibility(VISIBILITY_GONE);
      }

   }

   /**
    * setChecked runs before the listener, so onToggle always sees true. A tap on a checked button
    * still reports true and animates from 1.0 to 1.0, so it never toggles off.
    */
   private static final void onButtonClick(MoodToggleButton toggleButton, View view) {
      Intrinsics.checkNotNullParameter(toggleButton, "toggleButton");
      toggleButton.setChecked(true);
      Function1 listener = toggleButton.onToggle;
      if (listener != null) {
         listener.invoke(toggleButton.checked);
      }

      toggleButton.animateScale();
   }

   static {
      PROPERTIES = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(MoodToggleButton.class, "button", "getButton()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(MoodToggleButton.class, "textView", "getTextView()Landroid/widget/TextView;", 0))};
      VISIBILITY_GONE = 8;
   }
}
