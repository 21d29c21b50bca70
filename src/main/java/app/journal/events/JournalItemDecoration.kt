package app.journal.events

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder

/**
 * Offsets each row by the insets its item carries in its extras (put there by
 * app.ui.sections.ListEntry.Item), and leaves bottomSpacing pixels below the last row.
 */
class JournalItemDecoration(
    context: Context,
    private val bottomSpacing: Float
) : RecyclerView.ItemDecoration() {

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
}
