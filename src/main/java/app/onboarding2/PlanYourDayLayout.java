/*
 * CoordinatorLayout that inflates its fixed layout resource into itself when constructed, so
 * MelreRioSheet.show() can find its child view at once.
 */
package app.onboarding2;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import nz.Intrinsics;

public final class PlanYourDayLayout extends CoordinatorLayout {
   public PlanYourDayLayout(Context context) {
      super(context);
      Intrinsics.g(context, "context");
      View.inflate(this.getContext(), 2131558440, this);
   }
}
