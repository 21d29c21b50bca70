/*
 * Shows mood tags on two tabbed picker pages, negative first and positive second, and tracks which
 * tags are chosen. setTags splits the tags by category, seeds the two public selection lists from
 * selectedTags and wires one listener per page. Those listeners keep the lists updated as items
 * are checked or unchecked.
 */
package com.torrono.app.track.mood.presentation.edit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.torrono.app.R
import app.keys.MoodTag
import app.picker.MatrixPickerItem
import app.picker.MatrixPickerListener
import app.picker.MatrixPickerPage
import app.picker.PageTabLayout

class MoodTagPickerCardView(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {
    private val pager = PageTabLayout(context).apply {
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Readers get the current choices here. Both lists are cleared and refilled on every setTags
     * call.
     */
    val selectedPositiveItems = mutableListOf<MoodTag>()
    val selectedNegativeItems = mutableListOf<MoodTag>()

    init {
        addView(this.pager)
    }

    /**
     * An item starts checked when its MoodTag is contained in selectedItemIds.
     */
    private fun buildPage(items: List<MoodTag>, selectedItemIds: Set<MoodTag>, title: String, color: Int, listener: MatrixPickerListener): MatrixPickerPage {
        return MatrixPickerPage(
            title,
            color,
            items.map { MatrixPickerItem(it.id, it.title, selectedItemIds.contains(it)) },
            listener
        )
    }

    /**
     * Tags whose category is neither NEGATIVE nor POSITIVE appear on no page.
     */
    fun setTags(moodTags: List<MoodTag>, selectedTags: Set<MoodTag>) {
        val negativeTags = moodTags.filter { it.category == MoodTag.MoodCategory.NEGATIVE }
        val positiveTags = moodTags.filter { it.category == MoodTag.MoodCategory.POSITIVE }

        val positiveColor = ContextCompat.getColor(context, R.color.mood_tag_positive)
        val negativeColor = ContextCompat.getColor(context, R.color.mood_tag_negative)

        selectedNegativeItems.clear()
        selectedNegativeItems.addAll(selectedTags.filter { it.category == MoodTag.MoodCategory.NEGATIVE })

        selectedPositiveItems.clear()
        selectedPositiveItems.addAll(selectedTags.filter { it.category == MoodTag.MoodCategory.POSITIVE })

        val negativeListener = object : MatrixPickerListener {
            override fun onItemSelected(item: MatrixPickerItem) {
                // Looks the tag up by id in the list passed to setTags. The !! throws if the id is
                // missing from that list.
                selectedNegativeItems.add(moodTags.find { it.id == item.id }!!)
            }

            override fun onItemDeselected(item: MatrixPickerItem) {
                // Removes every entry with this id, so duplicates are dropped too.
                selectedNegativeItems.removeAll { it.id == item.id }
            }
        }
        val positiveListener = object : MatrixPickerListener {
            override fun onItemSelected(item: MatrixPickerItem) {
                selectedPositiveItems.add(moodTags.find { it.id == item.id }!!)
            }

            override fun onItemDeselected(item: MatrixPickerItem) {
                selectedPositiveItems.removeAll { it.id == item.id }
            }
        }

        // The order of the pages fixes the indices used by showNegativePage (0) and
        // showPositivePage (1).
        pager.setPages(listOf(
            buildPage(negativeTags, selectedTags, resources.getString(R.string.negative_symptoms), negativeColor, negativeListener),
            buildPage(positiveTags, selectedTags, resources.getString(R.string.positive_habits), positiveColor, positiveListener)
        ))
    }

    fun showNegativePage() {
        pager.setCurrentPageIndex(0)
    }

    fun showPositivePage() {
        pager.setCurrentPageIndex(1)
    }
}
