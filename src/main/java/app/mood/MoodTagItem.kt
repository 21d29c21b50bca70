package app.mood

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.timeline.TimelineItem
import com.torrono.journal.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One tag of a journal mood card: its title, green for a positive tag and red for a negative one.
 */
class MoodTagItem(private val tag: TimelineItem.Mood.Tag) : Item<GroupieViewHolder>(tag.title.hashCode().toLong()) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView as TextView
        view.text = tag.title
        view.setTextColor(ContextCompat.getColor(view.context, if (tag.isPositive) R.color.moodTagPositive else R.color.moodTagNegative))
    }

    override fun getLayout(): Int = R.layout.item_mood_tag
}
