package app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView.ItemDecoration that sets the left, top, right, and bottom margins of the first and last items such
 * that the entire RecyclerView as "margin" between itself and its parent.
 *
 * Configured by specifying the [left], [top], [right], and [bottom] offsets as well as the spacing between list items
 *
 * Only works for RecyclerViews with a [LinearLayoutManager].
 */
class MarginItemDecoration(
    private var left: Int,
    private var top: Int,
    private var right: Int,
    private var bottom: Int,
    private var spacing: Int,
) : RecyclerView.ItemDecoration() {
    private fun applyHorizontal(outRect: Rect, isFirst: Boolean, isLast: Boolean) {
        // Each neighbour adds half the spacing, so two adjacent items are spacing apart. For
        // example, with a spacing of 16, each side adds 8.
        if (isFirst) outRect.left = left else outRect.left = spacing / 2
        if (isLast) outRect.right = right else outRect.right = spacing / 2
        outRect.top = top
        outRect.bottom = bottom
    }

    private fun applyVertical(outRect: Rect, isFirst: Boolean, isLast: Boolean) {
        if (isFirst) outRect.top = top else outRect.top = spacing / 2
        if (isLast) outRect.bottom = bottom else outRect.bottom = spacing / 2
        outRect.left = left
        outRect.right = right
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // This fails loudly, because orientation and item count are only read from a
        // LinearLayoutManager.
        if (parent.layoutManager !is LinearLayoutManager) {
            throw IllegalArgumentException("MarginItemDecoration can only be used for RecyclerView with LinearLayoutManager")
        }
        val layoutManger = parent.layoutManager as LinearLayoutManager
        // A view that is being removed reports -1, so it gets interior offsets unless the list is
        // empty.
        val position = parent.getChildAdapterPosition(view)

        val isFirst = position == 0 // Check if the item is the first item in the list
        // A single item is both first and last, so it gets both outer margins.
        val isLast = position == layoutManger.itemCount - 1 // Check if it's the last item

        // Any other orientation value leaves outRect unchanged.
        if (layoutManger.orientation == LinearLayoutManager.HORIZONTAL) {
            applyHorizontal(outRect, isFirst, isLast)
        } else if (layoutManger.orientation == LinearLayoutManager.VERTICAL) {
            applyVertical(outRect, isFirst, isLast)
        }
    }
}
