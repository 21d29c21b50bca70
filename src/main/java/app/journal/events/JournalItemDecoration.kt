package app.journal.events

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.journal.events.ItemPositions.hasNext
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Offsets each row by the insets its item carries in its extras (put there by
 * app.ui.sections.ListEntry.Item), and leaves bottomSpacing pixels below the last row.
 * It also draws the journal's timeline: a line at the rows' left inset from the middle of each
 * row that has a next journal row (ItemPositions.hasNext), or that decorate marked, down to the
 * middle of the row below.
 */
class JournalItemDecoration(
    context: Context,
    private val bottomSpacing: Float
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorForeground))
        color = attrs.getColor(0, 0) and 0x3FFFFFFF
        attrs.recycle()
        strokeWidth = 2 * context.resources.displayMetrics.density
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val extras = (parent.getChildViewHolder(view) as? GroupieViewHolder)?.item?.extras
        if (extras != null) {
            outRect.left = extras["inset_left"] as? Int ?: 0
            outRect.top = extras["inset_top"] as? Int ?: 0
            outRect.right = extras["inset_right"] as? Int ?: 0
            outRect.bottom = extras["inset_bottom"] as? Int ?: 0
        }
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom += bottomSpacing.toInt()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val item = (parent.getChildViewHolder(child) as? GroupieViewHolder)?.item ?: continue
            if (item.extras[CONNECTED] != true && !(item is ClickableListItem<*> && item.hasNext)) continue
            val next = parent.getChildAt(index + 1)
            val x = child.left + paint.strokeWidth
            canvas.drawLine(x, (child.top + child.bottom) / 2f, x, (next.top + next.bottom) / 2f, paint)
        }
    }

    companion object {
        private const val CONNECTED = "journal_connected"

        /** Marks an item that is no journal row (the add button above them) as joined to the row below. */
        fun decorate(item: Item<*>) {
            item.extras[CONNECTED] = true
        }
    }
}
