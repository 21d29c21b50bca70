package app.ui.sections

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter

/**
 * Draws a one-pixel line in the theme's divider colour below each item that SectionDividers
 * marked, inset by insetStart and insetEnd pixels (written from its caller, TaskPopupMenuView).
 */
class SectionDividerDecoration(
    context: Context,
    private val insetStart: Int,
    private val insetEnd: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorForeground))
        color = attrs.getColor(0, 0) and 0x1FFFFFFF
        attrs.recycle()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? GroupAdapter<*> ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !SectionDividers.hasDivider(adapter.getItem(position))) continue
            val y = child.bottom.toFloat()
            canvas.drawLine(parent.paddingLeft + insetStart.toFloat(), y, parent.width - parent.paddingRight - insetEnd.toFloat(), y, paint)
        }
    }
}
