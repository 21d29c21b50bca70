/*
 * Drawable that fills a ring-sector shape with one anti-aliased solid color and can scale it about
 * the bounds center. setBounds builds the outline into arcPath, then puts a scaled copy into
 * strokePath, which is what draw paints. setScaleFactor only redoes the scaling from arcPath, so
 * bounds must be set first or there is nothing to draw. getOpacity and setColorFilter throw
 * UnsupportedOperationException.
 */
package app.wheel;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.Intrinsics;

import kotlin.Pair;

public final class WheelSliceDrawable extends Drawable {
    private int color;
    private float radius;
    /**
     * Angular width of the sector in degrees, centered on straight up.
     */
    private final float sweepAngle;
    /**
     * Radial thickness: the outer circle's radius exceeds the inner one by this amount, and the
     * outer edge touches the top of the bounds.
     */
    private final float topOffset;

    /**
     * Unscaled outline in bounds coordinates; every scale is applied to this path.
     */
    @NonNull
    private Path arcPath = new Path();
    @NonNull
    private final Paint paint;
    private float scale = 1.0f;
    @NonNull
    private Matrix scaleMatrix = new Matrix();
    /**
     * Scaled copy of arcPath, and the only path that draw paints.
     */
    @NonNull
    private Path strokePath = new Path();

    public WheelSliceDrawable(float sweepAngle, float topOffset, float radius, @ColorInt int color) {
        this.sweepAngle = sweepAngle;
        this.topOffset = topOffset;
        this.radius = radius;
        this.color = color;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(this.color);
        this.paint = paint2;
    }

    private final float getCenterX() {
        return (float) getBounds().centerX();
    }

    private final float getCenterY() {
        return (float) getBounds().centerY();
    }

    @NonNull
    private final RectF circleBounds(float centerX, float centerY, float radius) {
        return new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @NonNull
    private final Pair pointOnCircle(float centerX, float centerY, float radius, float angleDegrees) {
        return new Pair(Float.valueOf((float) (((double) centerX) + (Math.sin(Math.toRadians((double) angleDegrees)) * ((double) radius)))), Float.valueOf((float) (((double) centerY) - (Math.cos(Math.toRadians((double) angleDegrees)) * ((double) radius)))));
    }

    private final void rebuildPath() {
        this.arcPath.reset();
        // Both circles share this center. The inner one has radius radius and the outer one radius
        // + topOffset, so the outer circle's top sits at y = 0 before the offset below.
        float circleCenterY = this.radius + this.topOffset;
        float centerX = getCenterX();
        RectF circleBounds = circleBounds(centerX, circleCenterY, this.radius);
        // Android arc angles start at 3 o'clock and run clockwise, so -90 is straight up; with a
        // sweep of 45 the inner arc runs from -112.5 to -67.5.
        this.arcPath.addArc(circleBounds, ((-this.sweepAngle) / 2.0f) - 90.0f, this.sweepAngle);
        Pair pointOnCircle = pointOnCircle(centerX, circleCenterY, circleCenterY, 22.5f);
        // Draws a line to the outer circle at 22.5 degrees clockwise from up.
        this.arcPath.lineTo(((Number) pointOnCircle.getFirst()).floatValue(), ((Number) pointOnCircle.getSecond()).floatValue());
        // Traces the outer arc backwards, from the right edge to the left; close() then adds the
        // left radial edge.
        this.arcPath.arcTo(circleBounds(centerX, circleCenterY, circleCenterY), (this.sweepAngle / 2.0f) - 90.0f, -this.sweepAngle);
        this.arcPath.close();
        // The shape was built with y starting at 0, so this shifts it down into the bounds; x
        // already used the bounds center.
        this.arcPath.offset(0.0f, (float) getBounds().top);
        // strokePath starts as a copy, then transform overwrites it with arcPath scaled about the
        // bounds center, which leaves arcPath unscaled.
        this.strokePath = new Path(this.arcPath);
        this.scaleMatrix.setScale(this.scale, this.scale, getCenterX(), getCenterY());
        this.arcPath.transform(this.scaleMatrix, this.strokePath);
    }

    public void draw(@NonNull Canvas canvas) {
        Intrinsics.g(canvas, "canvas");
        // A scale of 0.1 or less skips drawing entirely.
        if (this.scale > 0.1f) {
            canvas.drawPath(this.strokePath, this.paint);
        }
    }

    public final float getScaleFactor() {
        return this.scale;
    }

    public final void setScaleFactor(float scale) {
        this.scale = scale;
        // Reapplies only the scale to the stored outline without rebuilding the geometry.
        this.scaleMatrix.setScale(scale, scale, getCenterX(), getCenterY());
        this.arcPath.transform(this.scaleMatrix, this.strokePath);
    }

    public int getOpacity() {
        throw new UnsupportedOperationException("not implemented");
    }

    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    public void setBounds(@NonNull Rect rect) {
        Intrinsics.g(rect, "bounds");
        // Storing the rect first matters because rebuildPath reads getBounds for the center and
        // the top offset.
        super.setBounds(rect);
        rebuildPath();
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        throw new UnsupportedOperationException("not implemented");
    }
}
