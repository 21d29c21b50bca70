/*
 * A list row that shows an optional course description in its summary text view and hides that
 * view when there is no description; because the field is mutable, a changed value appears on the
 * next bind.
 */
package app.course.items

import android.view.View
import android.widget.TextView
import com.torrono.app.common.presentation.view.ToggleableItem
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder

data class CourseDescriptionItem(
    var description: String? = null,
) : ToggleableItem() {

    override fun getLayout(): Int {
        return com.torrono.app.R.layout.item_goal_tab_goal
    }

    override fun bind(viewHolder: ItemViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(com.torrono.app.`R$id`.summaryText).apply {
            text = description

            // Only null hides the view, and any non-null text keeps it shown.
            if (description == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }
}
