/*
 * A view group that shows MatrixPickerItem values as toggleable text cells in a three-column grid.
 * setItems replaces all children with one ActivatableTextView per item, and each click is
 * forwarded to the callback as a select or a deselect. onMeasure measures the children once at
 * their natural size after each setItems, then sizes the grid as rows times the tallest child;
 * onLayout centers each child in its cell. The active color is copied into each cell when the cell
 * is created, so set it before setItems.
 */
package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.appsflyer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ContextExtensionsKt;
import app.ui.extensions.ViewGroupExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixPickerGrid extends ViewGroup {
    private int activeColor;
    /**
     * True once the current children have been measured unconstrained. setItems clears it so new
     * children get measured once; later passes reuse those sizes.
     */
    private boolean childrenMeasured;
    private MatrixPickerListener callback;

    public MatrixPickerGrid(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Clipping is off so that cells scaled up to 1.2 can draw past their slot and the grid
        // bounds.
        setClipChildren(false);
        this.activeColor = ContextExtensionsKt.getThemeColor(getContext(), R.attr.colorPrimary);
    }

    private final ActivatableTextView createItemView(MatrixPickerItem item) {
        final ActivatableTextView activatableTextView = new ActivatableTextView(getContext());
        // -2 is WRAP_CONTENT in both directions. Gravity 1 centers the text horizontally.
        activatableTextView.setLayoutParams(new LayoutParams(-2, -2));
        activatableTextView.setGravity(1);
        // Adds 4 dp of padding on every side.
        activatableTextView.setPadding(ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(this)), ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(this)), ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(this)), ColorExtensionsKt.dpToPixelSize(4, ViewUtilsKt.getDisplayMetrics(this)));
        activatableTextView.setActiveColor(this.activeColor);
        activatableTextView.setText(item.getText());
        activatableTextView.setActive(item.isSelected());
        // The lambda captures the item as created, so the callback receives the original
        // MatrixPickerItem with its initial isSelected, not the cell's current state.
        activatableTextView.setOnClickListener(view -> onItemClicked(activatableTextView, this, item, view));
        return activatableTextView;
    }

    /**
     * Toggles the cell first, then reports its new state: active calls onItemSelected and inactive
     * calls onItemDeselected. With no callback set, the click changes only the visual state.
     */
    private static final void onItemClicked(ActivatableTextView activatableTextView, MatrixPickerGrid matrixPickerGrid, MatrixPickerItem matrixPickerItem, View view) {
        Intrinsics.checkNotNullParameter(activatableTextView, "$view");
        Intrinsics.checkNotNullParameter(matrixPickerGrid, "this$0");
        Intrinsics.checkNotNullParameter(matrixPickerItem, "$item");
        activatableTextView.toggle();
        if (activatableTextView.isActive()) {
            MatrixPickerListener matrixPickerListener = matrixPickerGrid.callback;
            if (matrixPickerListener != null) {
                matrixPickerListener.onItemSelected(matrixPickerItem);
                return;
            }
            return;
        }
        MatrixPickerListener matrixPickerListener2 = matrixPickerGrid.callback;
        if (matrixPickerListener2 != null) {
            matrixPickerListener2.onItemDeselected(matrixPickerItem);
        }
    }

    /**
     * Splits the width into sixths and centers column c at the odd sixths 1, 3 and 5. With width
     * 600 the centers are 100, 300 and 500. With width 1000 integer division gives 166, so the
     * centers are 166, 498 and 830.
     */
    private final int columnCenterX(int column) {
        return (getMeasuredWidth() / 6) * ((column * 2) + 1);
    }

    /**
     * Gives the vertical center of a row: (n+1)*h - h/2. With h=40, row 0 is centered at 20 and
     * row 1 at 60.
     */
    private final int rowCenterY(int rowNumber, int rowHeight) {
        return ((rowNumber + 1) * rowHeight) - (rowHeight / 2);
    }

    // Places the children in three columns; every row is as tall as the tallest child.
    @Override // android.view.ViewGroup
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Iterable childViews = (Iterable) ViewGroupExtensionsKt.childViews(this);
        Collection heights = new ArrayList(CollectionsKt.collectionSizeOrDefault(childViews, 10));
        for (View view : (Iterable<View>) childViews) {
            heights.add(view.getMeasuredHeight());
        }
        Integer maxOrNull = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) heights);
        int index = 0;
        // With no children maxOrNull is null, so the row height falls back to 0.
        int intValue = maxOrNull != null ? maxOrNull.intValue() : 0;
        for (Object next : ViewGroupExtensionsKt.childViews(this)) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            View currentView = (View) next;
            // Maps a child index to its cell. Index 4 lands in column 1, row 1, and index 6 starts
            // row 2.
            int column = index % 3;
            int row = index / 3;
            int columnCenterX = columnCenterX(column);
            int rowCenterY = rowCenterY(row, intValue);
            // Bounds extend half the measured size each way from the cell center, using integer
            // halves. A child 51 px wide gets left c-25 and right c+25.
            currentView.layout(columnCenterX - (currentView.getMeasuredWidth() / 2), rowCenterY - (currentView.getMeasuredHeight() / 2), columnCenterX + (currentView.getMeasuredWidth() / 2), rowCenterY + (currentView.getMeasuredHeight() / 2));
            index = nextIndex;
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Row count rounds up, so 7 children need ceil(7/3) = 3 rows.
        int ceil = (int) Math.ceil(getChildCount() / 3.0d);
        if (!this.childrenMeasured) {
            // Mode 0 is UNSPECIFIED, so children measure at their natural size whatever the parent
            // allows. Skipping this after the first pass keeps the sizes from that pass.
            measureChildren(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            this.childrenMeasured = true;
        }
        Iterable childViews = (Iterable) ViewGroupExtensionsKt.childViews(this);
        Collection heights = new ArrayList(CollectionsKt.collectionSizeOrDefault(childViews, 10));
        for (View view : (Iterable<View>) childViews) {
            heights.add(view.getMeasuredHeight());
        }
        Integer maxOrNull = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) heights);
        // Width resolves 1000 px against the spec: 1000 when unconstrained, less if AT_MOST is
        // smaller, the exact size if EXACTLY. Height is rows times the tallest child, so 3 rows of
        // 40 px give 120.
        setMeasuredDimension(View.resolveSize(1000, widthMeasureSpec), View.resolveSize(ceil * (maxOrNull != null ? maxOrNull.intValue() : 0), heightMeasureSpec));
    }

    public final int getActiveColor() {
        return this.activeColor;
    }

    public final MatrixPickerListener getCallback() {
        return this.callback;
    }

    /**
     * Affects only cells created by later setItems calls. Existing cells keep their color.
     */
    public final void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    /**
     * The field is read on each click, so the listener can be swapped at any time.
     */
    public final void setCallback(MatrixPickerListener matrixPickerListener) {
        this.callback = matrixPickerListener;
    }

    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Dropping the old views and clearing the flag makes the next onMeasure measure the new
        // children.
        removeAllViews();
        this.childrenMeasured = false;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            addView(createItemView((MatrixPickerItem) it.next()));
        }
    }
}
