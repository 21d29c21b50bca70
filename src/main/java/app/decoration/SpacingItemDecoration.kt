/*
 * Sets item offsets in a RecyclerView so outer edges get the full spacing and inner sides get
 * half, which leaves neighbours one spacing apart. getItemOffsets caches orientation and span
 * count, then finds the item's position, span size and column. applyOffsets raises each side that
 * the edge tests place on the border. Vertical lists take left and right from the column, and top
 * and bottom from the first or last row; horizontal lists swap these.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [RecyclerView.ItemDecoration] implementation that applies an equal spacing around all sides of
 * child views within a [RecyclerView]. If the child views are different sizes (such as in a grid
 * layout) this decorator will attempt to make the spacing around child views as visually equal as
 * possible.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val shouldInset: (View) -> Boolean = AlwaysInsetPredicate
) : RecyclerView.ItemDecoration() {

    /**
     * Uses integer division, so an odd spacing such as 7 gives 3 on each inner side.
     */
    private val halfSpacing = (spacing / 2)

    /**
     * NO_POSITION (-1) marks these as unresolved. getItemOffsets fills them on first use and never
     * reads them again, so a later change of layout manager or span count is not picked up.
     */
    private var orientation = RecyclerView.NO_POSITION
    private var spanCount = RecyclerView.NO_POSITION

    /**
     * Span width of the item: the grid's span lookup, 1 for linear and staggered layouts, and -1
     * for any other layout manager.
     */
    private fun getSpanSize(recyclerView: RecyclerView, pos: Int): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup
                .getSpanSize(pos)
            is StaggeredGridLayoutManager,
            is LinearLayoutManager -> 1
            else -> -1
        }
    }

    /**
     * Column (span index) of the item. Staggered grids assume items fill columns in order, so with
     * 3 spans position 4 is column 1.
     */
    private fun getColumnIndex(recyclerView: RecyclerView, pos: Int): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup
                .getSpanIndex(pos, spanCount)
            is StaggeredGridLayoutManager -> pos % spanCount
            is LinearLayoutManager -> 0
            else -> -1
        }
    }

    /**
     * Returns the layout manager's orientation, not a position, and defaults to vertical for
     * unknown managers.
     */
    private fun getFirstVisiblePosition(recyclerView: RecyclerView): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.orientation
            is GridLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            else -> RecyclerView.VERTICAL
        }
    }

    private fun lookupSpanCount(recyclerView: RecyclerView): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            is LinearLayoutManager -> 1
            else -> RecyclerView.NO_POSITION
        }
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (!shouldInset(view)) return

        // resolve orientation and span count once
        if (orientation == RecyclerView.NO_POSITION) orientation = getFirstVisiblePosition(parent)
        if (spanCount == RecyclerView.NO_POSITION) spanCount = lookupSpanCount(parent)

        val layoutManager = parent.layoutManager!!
        val itemCount = layoutManager.itemCount
        // Falls back to the layout position when the adapter position is unavailable.
        var index = parent.getChildAdapterPosition(view)
        if (index == RecyclerView.NO_POSITION) index = parent.getChildLayoutPosition(view)
        val spanSize = getSpanSize(parent, index)
        val column = getColumnIndex(parent, index)

        // An unknown layout manager leaves spanCount at -1, so the view keeps the zero offsets set
        // by super.
        if (spanCount < 1) return

        applyOffsets(outRect, parent, itemCount, index, spanSize, column)
    }

    private fun isRightEdge(recyclerView: RecyclerView, itemCount: Int, position: Int, spanSize: Int, column: Int) =
        when (orientation) {
            // Example: spanCount 3, column 1 and span 2 add up to 3, so the item touches the right
            // border.
            RecyclerView.VERTICAL -> (column + spanSize) == spanCount
            else -> fitsRemainingAfter(
                position >= itemCount - spanCount,
                recyclerView,
                itemCount,
                position,
                column
            )
        }

    private fun isLeftEdge(recyclerView: RecyclerView, itemCount: Int, position: Int, spanSize: Int, column: Int) =
        when (orientation) {
            RecyclerView.VERTICAL -> column == 0
            else -> position == 0 || fitsRemainingBefore(
                position < spanCount,
                recyclerView,
                position
            )
        }

    private fun isBottomEdge(recyclerView: RecyclerView, itemCount: Int, position: Int, spanSize: Int, column: Int) =
        when(orientation) {
            RecyclerView.VERTICAL -> fitsRemainingAfter(
                position >= itemCount - spanCount,
                recyclerView,
                itemCount,
                position,
                column
            )
            else -> (column + spanSize) == spanCount
        }

    private fun isTopEdge(recyclerView: RecyclerView, itemCount: Int, position: Int, spanSize: Int, column: Int) =
        when(orientation) {
            RecyclerView.VERTICAL -> position == 0 || fitsRemainingBefore(
                position < spanCount,
                recyclerView,
                position
            )
            else -> column == 0
        }

    /**
     * True only for items among the first spanCount positions whose spans, from position 0 through
     * this one, fit in one row. With spanCount 3 and spans 2,1,1, position 1 sums to 3 and is in
     * the first row; position 2 sums to 4 and is not.
     */
    private fun fitsRemainingBefore(
        boundsCheck: Boolean,
        recyclerView: RecyclerView, index: Int): Boolean {
        var remainingSpan = 0
        if (boundsCheck) {
            for (i in 0..index) {
                remainingSpan += getSpanSize(recyclerView, i)
            }
        }
        return boundsCheck && remainingSpan <= spanCount
    }

    /**
     * True only for items among the last spanCount positions whose spans, from this one to the
     * end, fit in the columns from this column onward. Example: spanCount 3 and 6 items of span 1;
     * position 4 in column 1 sums to 2, which fits 3 - 1, so it is in the last row.
     */
    private fun fitsRemainingAfter(
        boundsCheck: Boolean,
        recyclerView: RecyclerView, itemCount: Int, index: Int, column: Int): Boolean {
        var remainingSpan = 0
        if (boundsCheck) {
            (index until itemCount).forEach { i ->
                remainingSpan += getSpanSize(recyclerView, i)
            }
        }
        return boundsCheck && (remainingSpan) <= spanCount - column
    }

    private fun applyOffsets(outRect: Rect,
                             recyclerView: RecyclerView,
                             itemCount: Int,
                             index: Int,
                             spanSize: Int,
                             column: Int) {
        // With half spacing on each side, two neighbouring items together sit one full spacing
        // apart. Sides on the outer border are then raised to the full spacing.
        outRect.top = halfSpacing
        outRect.bottom = halfSpacing
        outRect.left = halfSpacing
        outRect.right = halfSpacing

        if (isTopEdge(recyclerView, itemCount, index, spanSize, column)) outRect.top = spacing
        if (isLeftEdge(recyclerView, itemCount, index, spanSize, column)) outRect.left = spacing
        if (isRightEdge(recyclerView, itemCount, index, spanSize, column)) outRect.right = spacing
        if (isBottomEdge(recyclerView, itemCount, index, spanSize, column)) outRect.bottom = spacing
    }

    /**
     * Default predicate that insets every view.
     */
    private object AlwaysInsetPredicate : (View) -> Boolean {
        override fun invoke(p1: View): Boolean = true
    }
}
