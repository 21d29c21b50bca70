/*
 * Draws a horizontal line near the bottom of its bounds and a 24 dp icon at the right edge,
 * centred vertically, both in the colour given to the constructor. The paint and the tinted icon
 * are prepared once. Each draw call recomputes the dp sizes from the current display metrics.
 * Alpha and colour filter calls change nothing, so the drawing always uses the colour chosen at
 * construction.
 */
package app.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.DimensionExtensionsKt;
import app.ui.extensions.DrawableExtensionsKt;

import nz.p_2;

public final class TimelineDrawable extends Drawable {
   private final Context context;
   private final int color;
   private final Paint paint;
   private final Drawable icon;

   public TimelineDrawable(Context context, int timelineColor) {
      super();
      p_2.g(context, "context");
      this.context = context;
      this.color = timelineColor;
      Paint linePaint = new Paint();
      linePaint.setColor(timelineColor);
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      p_2.f(displayMetrics, "getDisplayMetrics(...)");
      // 2 dp wide; at density 2 that is 4 px.
      float strokeWidth = DimensionExtensionsKt.dpToPixels(2.0F, displayMetrics);
      linePaint.setStrokeWidth(strokeWidth);
      this.paint = linePaint;
      Drawable drawable = ContextCompat.getDrawable(context, 2131231085);
      p_2.d(drawable);
      p_2.d(drawable);
      DrawableExtensionsKt.setTint(drawable, timelineColor);
      p_2.f(drawable, "apply(...)");
      this.icon = drawable;
   }

   @Override
   public void draw(Canvas canvas) {
      p_2.g(canvas, "canvas");
      int width = this.getBounds().width();
      int height = this.getBounds().height();
      DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
      p_2.f(displayMetrics, "getDisplayMetrics(...)");
      int lineOffset = ColorExtensionsKt.dpToPixelSize(4, displayMetrics);
      // Subtracting half the stroke keeps the whole stroke lineOffset above the bottom edge.
      // Example: height 100 px, stroke 4 px and offset 8 px give y = 100 − 2 − 8 = 90, so the
      // stroke covers 88 to 92.
      canvas.drawLine(0.0F, (float)height - this.paint.getStrokeWidth() / 2.0F - (float)lineOffset, (float)width, (float)height - this.paint.getStrokeWidth() / 2.0F - (float)lineOffset, this.paint);
      displayMetrics = this.context.getResources().getDisplayMetrics();
      p_2.f(displayMetrics, "getDisplayMetrics(...)");
      int iconHeight = ColorExtensionsKt.dpToPixelSize(24, displayMetrics);
      displayMetrics = this.context.getResources().getDisplayMetrics();
      p_2.f(displayMetrics, "getDisplayMetrics(...)");
      int iconWidth = ColorExtensionsKt.dpToPixelSize(24, displayMetrics);
      // Integer division, with the bottom at height − top. Height 100 and a 48 px icon give 26 to
      // 74, while height 101 gives 26 to 75, one pixel taller than the icon. A height below the
      // icon size makes top negative, so the icon spills past both edges.
      int top = (height - iconHeight) / 2;
      this.icon.setBounds(width - iconWidth, top, width, height - top);
      this.icon.draw(canvas);
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
   }

   @Override
   public int getOpacity() {
      return -3;
   }
}
