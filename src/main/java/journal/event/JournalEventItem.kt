/*
 * Binds one journal event into a GoalEventBinding row of a clickable list. bind first rearranges
 * the constraints based on whether a subtitle exists. It then fills the event icon, date,
 * location, title, subtitle and card, and finally sends taps on the row to the item's onClick.
 * Each optional view is set to GONE when its value is null, so leftover text in a recycled view
 * stays hidden. The list item id comes from the hash of the given id.
 */
package journal.event

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.journal.events.ClickableListItem
import app.journal.events.EventInfo
import app.journal.events.EventInfoBinder
import app.R
import viewbinding.GoalEventBinding

/**
 * The id passed to the superclass is id.hashCode() widened to Long, so two different ids with
 * equal hashes get the same item id.
 */
data class JournalEventItem(
    private val id: Any,
    private val eventInfo: EventInfo,
    private val title: String? = null,
    private val subtitle: String? = null,
    private val imageUrl: String? = null,
    private val notes: String? = null
) : ClickableListItem<GoalEventBinding>(id.hashCode().toLong()) {

    /**
     * Reused on every bind; bindLayout clones the container's current constraints into it before
     * editing, so it keeps no state from earlier rows.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Ignores the clicked view and calls onClick only when one has been set.
     */
    private fun handleCardClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onClick?.invoke()
    }

    private fun bindTextsAndCard(viewBinding: GoalEventBinding) {
        if (title == null) {
            viewBinding.eventTitleView.visibility = View.GONE
        } else {
            viewBinding.eventTitleView.text = title
            viewBinding.eventTitleView.visibility = View.VISIBLE
        }

        if (subtitle == null) {
            viewBinding.eventSubtitleView.visibility = View.GONE
        } else {
            viewBinding.eventSubtitleView.text = subtitle
            viewBinding.eventSubtitleView.visibility = View.VISIBLE
        }

        // The card is shown when an image URL or notes are present, and goalItemView.bind receives
        // both values, either of which may be null.
        if (imageUrl == null && notes == null) {
            viewBinding.goalItemView.visibility = View.GONE
        } else {
            viewBinding.goalItemView.visibility = View.VISIBLE
            viewBinding.goalItemView.bind(imageUrl, notes)
        }
    }

    private fun bindDate(viewBinding: GoalEventBinding) {
        if (eventInfo.date == null) {
            viewBinding.leftTimestampView.visibility = View.GONE
        } else {
            viewBinding.leftTimestampView.text = eventInfo.date
            viewBinding.leftTimestampView.text = eventInfo.date
            viewBinding.leftTimestampView.visibility = View.VISIBLE
        }
    }

    private fun bindLocation(viewBinding: GoalEventBinding) {
        if (eventInfo.location == null) {
            viewBinding.rightTimestampView.visibility = View.GONE
        } else {
            viewBinding.rightTimestampView.text = eventInfo.location
            viewBinding.rightTimestampView.visibility = View.VISIBLE
        }
    }

    /**
     * With no subtitle, the title is centred on the icon and the card sits below the title. With a
     * subtitle, the title and subtitle form a packed vertical chain across the icon's top and
     * bottom, and the card sits below the subtitle.
     */
    private fun bindLayout(viewBinding: GoalEventBinding) {
        if (subtitle == null) {
            constraintSet.clone(viewBinding.containerLayout)
            constraintSet.centerVertically(R.id.eventTitle, R.id.eventIcon)
            constraintSet.connect(
                R.id.card, ConstraintSet.TOP,
                R.id.eventTitle, ConstraintSet.BOTTOM
            )

        } else {
            constraintSet.clone(viewBinding.containerLayout)
            constraintSet.createVerticalChain(
                R.id.eventIcon, ConstraintSet.TOP,
                R.id.eventIcon, ConstraintSet.BOTTOM,
                intArrayOf(R.id.eventTitle, R.id.eventSubtitle), null, ConstraintSet.CHAIN_PACKED
            )
            constraintSet.connect(
                R.id.card, ConstraintSet.TOP,
                R.id.eventSubtitle, ConstraintSet.BOTTOM
            )
        }
        // None of the edits above take effect until this call writes them back to the same
        // container they were cloned from.
        constraintSet.applyTo(viewBinding.containerLayout)
   }

    /**
     * The position is not used, so the item binds the same way at any list position.
     */
    override fun bind(viewBinding: GoalEventBinding, @Suppress("UNUSED_PARAMETER") position: Int) {
        bindLayout(viewBinding)
        EventInfoBinder.bindEventInfo(viewBinding.eventIconBinding.root, eventInfo)
        bindDate(viewBinding)
        bindLocation(viewBinding)
        bindTextsAndCard(viewBinding)
        // Replaces any listener left on the recycled root view, so only this item's handler runs
        // on a tap.
        viewBinding.root.setOnClickListener(this::handleCardClick)
    }

    override fun getLayout(): Int = R.layout.goal_event

    override fun initializeViewBinding(view: View): GoalEventBinding {
        return GoalEventBinding.bind(view)
    }
}
