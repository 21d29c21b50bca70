package journal.entry

import android.view.View
import app.R
import app.journal.events.ClickableListItem
import app.journal.events.EventInfo
import viewbinding.GoalItemBinding

/**
 * A journal entry of the list: its image (or the attachment placeholder while it uploads) and
 * notes on the goal item card.
 */
data class EntryItem(
    private val id: String,
    private val eventInfo: EventInfo,
    private val imageUrl: String?,
    private val isImageLoading: Boolean,
    private val notes: String?
) : ClickableListItem<GoalItemBinding>(id.hashCode().toLong()) {

    override fun bind(viewBinding: GoalItemBinding, position: Int) {
        viewBinding.goalItemView.bind(imageUrl, notes, isImageLoading)
        viewBinding.root.setOnClickListener { onClick?.invoke() }
    }

    override fun getLayout(): Int = R.layout.goal_item

    override fun initializeViewBinding(view: View): GoalItemBinding = GoalItemBinding.bind(view)
}
