package sections

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter

/**
 * Gives each row the insets that ListEntry.Item stored in its item's extras (inset_left, inset_top,
 * inset_right, inset_bottom, in pixels); rows without them get none (written from its caller,
 * TaskPopupView).
 */
class SectionItemDecoration(@Suppress("UNUSED_PARAMETER") context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? GroupAdapter<*> ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val extras = adapter.getItem(position).extras
        outRect.set(extras["inset_left"] as? Int ?: 0, extras["inset_top"] as? Int ?: 0,
            extras["inset_right"] as? Int ?: 0, extras["inset_bottom"] as? Int ?: 0)
    }
}
