/*
 * Adapts a Material slider change callback to MoodRatingView: the source is cast to Slider, and
 * the value and user flag are passed on to the static MoodRatingView.onSliderChanged together with
 * the stored view.
 */
package app.keys;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class MoodSliderListener implements BaseOnChangeListener {

   public final MoodRatingView handler;


   public MoodSliderListener(MoodRatingView handler) {
      this.handler = handler;
   }

   @Override
   public final void onValueChange(Object slider, float value, boolean fromUser) {
      // The untyped callback argument is cast to Slider; a source of any other type throws
      // ClassCastException.
      this.onSliderChange((Slider)slider, value, fromUser);
   }

   public final void onSliderChange(Slider slider, float value, boolean fromUser) {
      MoodRatingView.onSliderChanged(handler, slider, value, fromUser);
   }
}
