/*
 * Handles drag-to-reorder and swipe gestures for a list through ItemTouchHelper. getMovementFlags
 * lets only the two child view holder types move: both can be dragged up and down, read-only
 * children swipe left only, and editable ones swipe both ways. During a swipe, onChildDraw paints
 * a rounded background with an icon and a label on the side the row uncovers. Finished swipes and
 * drag steps go to callbacks set through the setters, and a callback left null is skipped.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.DimensionExtensionsKt;
import app.ui.extensions.ResourcesExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import nz.Intrinsics;

public final class MelreRioSwipeCallback extends ItemTouchHelper.Callback {
    private final Paint backgroundPaint;
    /**
     * Bitmaps drawn from drawable resources, keyed by resource id; filled lazily by
     * createBitmapFromDrawable and never cleared here.
     */
    private final HashMap bitmapCache;
    /**
     * Set on the first touched frame of a gesture so the haptic and the highlight fire once per
     * gesture; clearView resets it.
     */
    private boolean hapticFired;
    private Function3 moveCallback;
    private final Resources resources;
    private Function1 swipeLeftCallback;
    private Function1 swipeRightCallback;
    /**
     * Scratch rectangle that measureText overwrites; the text drawers read it right after
     * measuring, so each measure must come just before its draw.
     */
    private final Rect textBounds;
    private final Paint textPaint;

    public MelreRioSwipeCallback(Resources resources) {
        Intrinsics.g(resources, "resources");
        this.resources = resources;
        this.textBounds = new Rect();
        Paint paint = new Paint();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        // Label style: 14 dp text, antialiased, bold (style 1), and white (-1).
        paint.setTextSize(DimensionExtensionsKt.dpToPixels(14.0f, displayMetrics));
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        paint.setColor(-1);
        this.textPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ResourcesExtensionsKt.getColorCompat(resources, 2131099809));
        this.backgroundPaint = paint2;
        this.bitmapCache = new HashMap();
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap and caches it before
     * returning it, so each id is rendered from resources at most once per callback.
     */
    private final Bitmap createBitmapFromDrawable(int i) {
        Drawable f = ResourcesCompat.getDrawable(this.resources, i, null);
        Intrinsics.d(f);
        Bitmap createBitmap = Bitmap.createBitmap(f.getIntrinsicWidth(), f.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.f(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        f.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        f.draw(canvas);
        this.bitmapCache.put(Integer.valueOf(i), createBitmap);
        return createBitmap;
    }

    /**
     * Draws a rounded rectangle over the item view's edges with a 16 dp corner radius on both
     * axes, in backgroundPaint.
     */
    private final void drawBackground(Canvas canvas, View view) {
        float right = (float) view.getRight();
        float top = (float) view.getTop();
        float left = (float) view.getLeft();
        float bottom = (float) view.getBottom();
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        float dpToPixels = DimensionExtensionsKt.dpToPixels(16.0f, displayMetrics);
        DisplayMetrics displayMetrics2 = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics2, "getDisplayMetrics(...)");
        canvas.drawRoundRect(right, top, left, bottom, dpToPixels, DimensionExtensionsKt.dpToPixels(16.0f, displayMetrics2), this.backgroundPaint);
    }

    /**
     * The icon sits 4 dp inside the view's left edge and is centered vertically. Example: a view
     * with top 100 and height 80 and a bitmap 24 high gives y = 100 + 40 - 12 = 128.
     */
    private final void drawLeftIcon(Canvas canvas, View view, int i) {
        Bitmap cachedBitmap = getCachedBitmap(i);
        float left = (float) view.getLeft();
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        canvas.drawBitmap(cachedBitmap, left + ((float) ColorExtensionsKt.dpToPixelSize(4, displayMetrics)), ((float) view.getTop()) + (view.getHeight() / 2) - (cachedBitmap.getHeight() / 2), (Paint) null);
    }

    /**
     * The label starts 16 + 24 + 8 = 48 dp from the left edge. Its baseline is the row's vertical
     * center plus half the measured text height, which centers the text on the row.
     */
    private final void drawLeftText(Canvas canvas, View view, int i) {
        String string = view.getResources().getString(i);
        Intrinsics.f(string, "getString(...)");
        measureText(string);
        float left = (float) view.getLeft();
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        DisplayMetrics displayMetrics2 = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics2, "getDisplayMetrics(...)");
        DisplayMetrics displayMetrics3 = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics3, "getDisplayMetrics(...)");
        canvas.drawText(string, ((left + ((float) ColorExtensionsKt.dpToPixelSize(16, displayMetrics))) + ((float) ColorExtensionsKt.dpToPixelSize(24, displayMetrics2))) + ((float) ColorExtensionsKt.dpToPixelSize(8, displayMetrics3)), ((float) view.getTop()) + (view.getHeight() / 2) + (this.textBounds.height() / 2), this.textPaint);
    }

    /**
     * Mirror of drawLeftIcon: the bitmap's right edge lands 4 dp inside the view's right edge.
     */
    private final void drawRightIcon(Canvas canvas, View view, int i) {
        Bitmap cachedBitmap = getCachedBitmap(i);
        float right = (float) view.getRight();
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        canvas.drawBitmap(cachedBitmap, (right - ((float) ColorExtensionsKt.dpToPixelSize(4, displayMetrics))) - ((float) cachedBitmap.getWidth()), ((float) view.getTop()) + (view.getHeight() / 2) - (cachedBitmap.getHeight() / 2), (Paint) null);
    }

    /**
     * Mirror of drawLeftText, so the text ends 48 dp from the right edge. Example at density 2
     * with right edge 1000 and text 100 px wide: x = 1000 - 32 - 48 - 100 - 16 = 804.
     */
    private final void drawRightText(Canvas canvas, View view, int i) {
        String string = view.getResources().getString(i);
        Intrinsics.f(string, "getString(...)");
        measureText(string);
        float right = (float) view.getRight();
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        DisplayMetrics displayMetrics2 = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics2, "getDisplayMetrics(...)");
        DisplayMetrics displayMetrics3 = this.resources.getDisplayMetrics();
        Intrinsics.f(displayMetrics3, "getDisplayMetrics(...)");
        canvas.drawText(string, (((right - ((float) ColorExtensionsKt.dpToPixelSize(16, displayMetrics))) - ((float) ColorExtensionsKt.dpToPixelSize(24, displayMetrics2))) - ((float) this.textBounds.width())) - ((float) ColorExtensionsKt.dpToPixelSize(8, displayMetrics3)), ((float) view.getTop()) + (view.getHeight() / 2) + (this.textBounds.height() / 2), this.textPaint);
    }

    private final Bitmap getCachedBitmap(int i) {
        Bitmap bitmap = (Bitmap) this.bitmapCache.get(Integer.valueOf(i));
        return bitmap == null ? createBitmapFromDrawable(i) : bitmap;
    }

    /**
     * Writes into the shared textBounds instead of returning a value.
     */
    private final void measureText(String str) {
        this.textPaint.getTextBounds(str, 0, str.length(), this.textBounds);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.g(viewHolder, "viewHolder");
        // Direction 4 is ItemTouchHelper.LEFT and 8 is RIGHT. Any other direction is ignored, and
        // with no callback set the swipe has no effect here.
        if (i != 4) {
            if (i == 8) {
                Function1 function1 = this.swipeRightCallback;
                if (function1 != null) {
                    function1.invoke(viewHolder);
                    return;
                }
                return;
            }
            return;
        }
        Function1 function12 = this.swipeLeftCallback;
        if (function12 != null) {
            function12.invoke(viewHolder);
        }
    }

    public final void setMoveCallback(Function3 function3) {
        this.moveCallback = function3;
    }

    public final void setSwipeLeftCallback(Function1 function1) {
        this.swipeLeftCallback = function1;
    }

    public final void setSwipeRightCallback(Function1 function1) {
        this.swipeRightCallback = function1;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        // Undoes onChildDraw's lift styling by setting elevation back to 0 and removing the
        // background, then re-arms the flag so the next gesture gives feedback again.
        ViewCompat.setElevation(viewHolder.itemView, 0.0f);
        viewHolder.itemView.setBackgroundResource(0);
        this.hapticFired = false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        int i = 0;
        // Drag flags are 3 (UP | DOWN) for either child holder type and 0 for anything else, so
        // other rows cannot be dragged.
        int i2 = (viewHolder instanceof PlanYourDayAdapter.ReadOnlyChildViewHolder) || (viewHolder instanceof PlanYourDayAdapter.EditableChildViewHolder) ? 3 : 0;
        // Swipe flags: 4 (LEFT) for read-only children, 12 (LEFT | RIGHT) for editable ones, and 0
        // otherwise.
        if (viewHolder instanceof PlanYourDayAdapter.ReadOnlyChildViewHolder) {
            i = 4;
        } else if (viewHolder instanceof PlanYourDayAdapter.EditableChildViewHolder) {
            i = 12;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(i2, i);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int i, int i2, int i3, long j) {
        Intrinsics.g(recyclerView, "recyclerView");
        // Skips the library's acceleration: edge auto-scroll moves a fixed 10 px per step in the
        // direction of i2's sign, and 0 when i2 is 0.
        return ((int) Math.signum((double) i2)) * 10;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int i, boolean z) {
        int iconRes;
        int textRes;
        Intrinsics.g(canvas, "c");
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, i, z);
        // z is true while the user is touching the row. The first such frame of a gesture gives a
        // long-press haptic (0) and sets the highlight background.
        if (z && !this.hapticFired) {
            viewHolder.itemView.performHapticFeedback(0);
            // Only drags (action state 2) get the 2 dp elevation.
            if (i == 2) {
                View view = viewHolder.itemView;
                DisplayMetrics displayMetrics = recyclerView.getResources().getDisplayMetrics();
                Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
                ViewCompat.setElevation(view, DimensionExtensionsKt.dpToPixels(2.0f, displayMetrics));
            }
            viewHolder.itemView.setBackgroundResource(2131231340);
            this.hapticFired = true;
        }
        // Action state 1 is a swipe, and only holders that implement ChildStyle get the swipe
        // backdrop.
        if (i == 1 && (viewHolder instanceof PlanYourDayAdapter.ChildStyle)) {
            PlanYourDayAdapter.ChildStyle childStyle = (PlanYourDayAdapter.ChildStyle) viewHolder;
            // A left swipe (negative dX) uses the holder's main text and icon; a right swipe uses
            // its right-swipe versions.
            if (dX < 0.0f) {
                textRes = childStyle.textRes();
            } else {
                textRes = childStyle.rightSwipeTextRes();
            }
            PlanYourDayAdapter.ChildStyle childStyle2 = (PlanYourDayAdapter.ChildStyle) viewHolder;
            if (dX < 0.0f) {
                iconRes = childStyle2.iconRes();
            } else {
                iconRes = childStyle2.rightSwipeIconRes();
            }
            View view2 = viewHolder.itemView;
            Intrinsics.f(view2, "itemView");
            // Left swipes draw on the right side the row has uncovered and right swipes on the
            // left; when dX is exactly 0, nothing extra is drawn.
            if (dX < 0.0f) {
                drawBackground(canvas, view2);
                drawRightIcon(canvas, view2, iconRes);
                drawRightText(canvas, view2, textRes);
            } else if (dX > 0.0f) {
                drawBackground(canvas, view2);
                drawLeftIcon(canvas, view2, iconRes);
                drawLeftText(canvas, view2, textRes);
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        Intrinsics.g(target, "target");
        Function3 function3 = this.moveCallback;
        if (function3 != null) {
            // Passes the dragged holder with its current and target adapter positions.
            function3.invoke(viewHolder, Integer.valueOf(viewHolder.getAdapterPosition()), Integer.valueOf(target.getAdapterPosition()));
        }
        // Returning false tells ItemTouchHelper the move was not made, so it does not call
        // onMoved; the callback above is the only reaction to the drag.
        return false;
    }
}
