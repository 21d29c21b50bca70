/*
 * A ViewPager2 page transformer that moves each page sideways by its position times -(2 × gap +
 * offset) pixels. For example, with gap 8 and offset 20, the page at position 1 moves 36 pixels
 * left.
 */
package app.goal2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import internal.Intrinsics;

public final class PageOffsetTransformer implements ViewPager2.PageTransformer {
  private final int gap;
  private final int offset;

  public PageOffsetTransformer(int offset, int gap) {
    this.offset = offset;
    this.gap = gap;
  }

  @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
  public void transformPage(View page, float position) {
    Intrinsics.checkNotNullParameter(page, "page");
    page.setTranslationX((-((this.gap * 2) + this.offset)) * position);
  }
}
