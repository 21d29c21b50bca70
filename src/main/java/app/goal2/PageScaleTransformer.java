/*
 * Shrinks each page by one sixteenth for each page of distance from the centre. Position 0 keeps
 * full size, and position ±1 scales both axes to 0.9375.
 */
package app.goal2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import internal.Intrinsics;

public final class PageScaleTransformer implements ViewPager2.PageTransformer {
  @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
  public void transformPage(View page, float position) {
    Intrinsics.checkNotNullParameter(page, "page");
    float fAbs = 1.0f - (Math.abs(position) / 16.0f);
    page.setScaleX(fAbs);
    page.setScaleY(fAbs);
  }
}
