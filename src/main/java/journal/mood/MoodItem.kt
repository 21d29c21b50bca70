/*
 * Binds one journal list entry: the adapter inflates mood_item, initializeViewBinding wraps it,
 * and bind passes the rating, tags and notes to the mood view.
 */
package journal.mood

import android.view.View
import app.R
import app.journal.events.ClickableListItem
import app.journal.events.EventInfo
import app.keys.MoodScore
import app.timeline.TimelineItem
import viewbinding.MoodItemBinding

/**
 * A mood assessment of the journal list: its rating, tags and notes on the mood card.
 */
data class MoodItem(
    private val id: String,
    private val eventInfo: EventInfo,
    private val rating: MoodScore,
    private val tags: List<TimelineItem.Mood.Tag>,
    private val notes: String?
) : ClickableListItem<MoodItemBinding>(id.hashCode().toLong()) {

    override fun bind(viewBinding: MoodItemBinding, position: Int) {
        viewBinding.moodItemView.setMood(rating, tags, notes)
        // The handler is looked up when the card is tapped, not when it is bound, so one assigned
        // later still runs; a null handler makes taps do nothing.
        viewBinding.root.setOnClickListener { onClick?.invoke() }
    }

    override fun getLayout(): Int = R.layout.mood_item

    override fun initializeViewBinding(view: View): MoodItemBinding = MoodItemBinding.bind(view)
}
