package app.ui.sections

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder

/**
 * Gives each item the insets that ListEntry.Item wrote into its extras (inset_left, inset_top, inset_right,
 * inset_bottom, in pixels) as its offsets; items without them get none (written from its caller, GoalDetailsController).
 */
class SectionDecoration(context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val extras = (parent.getChildViewHolder(view) as? GroupieViewHolder)?.item?.extras ?: return
        outRect.set(
            extras["inset_left"] as? Int ?: 0,
            extras["inset_top"] as? Int ?: 0,
            extras["inset_right"] as? Int ?: 0,
            extras["inset_bottom"] as? Int ?: 0
        )
    }
}
