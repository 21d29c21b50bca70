package app.journal.events

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.journal.events.ItemPositions.hasNext
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Draws the journal's timeline (written from its caller, GoalDetailsController): a vertical line at lineX pixels from
 * the list's left padding, from the middle of each row that has a next journal row (ItemPositions.hasNext) or that
 * decorate marked, down to the middle of the row below.
 */
class JournalItemDecoration(context: Context, private val lineX: Float) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorForeground))
        color = attrs.getColor(0, 0) and 0x3FFFFFFF
        attrs.recycle()
        strokeWidth = 2 * context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val x = parent.paddingLeft + lineX
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val item = (parent.getChildViewHolder(child) as? GroupieViewHolder)?.item ?: continue
            if (item.extras[CONNECTED] != true && !(item is ClickableListItem<*> && item.hasNext)) continue
            val next = parent.getChildAt(index + 1)
            canvas.drawLine(x, (child.top + child.bottom) / 2f, x, (next.top + next.bottom) / 2f, paint)
        }
    }

    companion object {
        private const val CONNECTED = "journal_connected"

        /** Marks an item that is not a journal row (such as the add button above it) as joined to the row below. */
        fun decorate(item: Item<*>) {
            item.extras[CONNECTED] = true
        }
    }
}
