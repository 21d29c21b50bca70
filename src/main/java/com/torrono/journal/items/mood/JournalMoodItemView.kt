/*
 * Renders a mood card: a drawable picked from the mood score, the notes or a fallback view when
 * there are none, and a horizontal list of tag items. The list's adapter holds one Section added
 * in init, and each setMood call replaces that section's items rather than the adapter's contents.
 */
package com.torrono.journal.items.mood

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import com.xwray.groupie.Section as ItemSection
import app.common.MarginItemDecoration
import app.keys.MoodScore
import app.mood.MoodTagItem
import app.timeline.TimelineItem
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.dpToPixels
import app.ui.extensions.getDisplayMetrics2
import app.ui.extensions.layoutInflater
import com.torrono.journal.R
import viewbinding.JournalMoodItemBinding

class JournalMoodItemView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
    private val binding = JournalMoodItemBinding.inflate(layoutInflater, this)
    private val adapter = ChecklistAdapter()
    private val tagsController = ItemSection()

    init {
        inflate(context, R.layout.view_journal_mood_card, this)

        radius = 8f.dpToPixels(getDisplayMetrics2())
        // d receives the adapter and a horizontal, non-reversed linear layout, so the tags scroll
        // sideways.
        binding.d.adapter = adapter
        binding.d.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.d.addItemDecoration(
            MarginItemDecoration(
                16.dpToPixelSize(getDisplayMetrics2()),
                8.dpToPixelSize(getDisplayMetrics2()),
                16.dpToPixelSize(getDisplayMetrics2()),
                8.dpToPixelSize(getDisplayMetrics2()),
                8.dpToPixelSize(getDisplayMetrics2())
            )
        )
        adapter.add(tagsController)
    }

    fun setMood(
        rating: MoodScore,
        tags: List<TimelineItem.Mood.Tag>,
        notes: String?
    ) {
        // Exactly one of e and b is visible: e shows the notes, and b takes its place when notes
        // are null.
        if (notes == null) {
            binding.e.visibility = GONE
            binding.b.visibility = VISIBLE
        } else {
            binding.e.visibility = VISIBLE
            binding.e.text = notes
            binding.b.visibility = GONE
        }

        // Each of the five scores maps to its own drawable, from SAD to mood_1 up to HAPPY to
        // mood_5.
        val moodDrawable = when (rating) {
            MoodScore.SAD -> R.drawable.mood_1
            MoodScore.DISSATISFIED -> R.drawable.mood_2
            MoodScore.NEUTRAL -> R.drawable.mood_3
            MoodScore.SATISFIED -> R.drawable.mood_4
            MoodScore.HAPPY -> R.drawable.mood_5
        }

        binding.c.setImageResource(moodDrawable)
        // Each tag is wrapped in a MoodTagItem, and Groupie's Section.update replaces the previous
        // tag items with these.
        tagsController.update(tags.map { MoodTagItem(it) })
    }
}
