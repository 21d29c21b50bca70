/*
 * Shows mood tags in two tabs, negative on page 0 and positive on page 1, and records which tags
 * the user has ticked. setMoodTags populates the picker. It resets both public selection lists
 * from the given selected set, then builds one TabPage per category. Each page's listener adds or
 * removes MoodTag objects as its TagItems are toggled. Callers read selectedPositiveItems and
 * selectedNegativeItems to get the current choice.
 */
package com.torrono.app.track.mood.presentation.create.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.torrono.app.R
import com.torrono.app.common.presentation.view.CardView
import com.torrono.app.track.mood.domain.MoodTag
import com.torrono.app.track.mood.domain.MoodTag.Category.NEGATIVE
import com.torrono.app.track.mood.domain.MoodTag.Category.POSITIVE

class MoodTagPickerCardView : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(
            context: Context,
            attributes: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attributes, defStyleAttr)

    private val pickerView = PagedTabView(context)
    /**
     * Both lists are vals that setMoodTags and the page listeners change in place, so a reference
     * held by a caller always shows the latest selection.
     */
    val selectedPositiveItems = mutableListOf<MoodTag>()
    val selectedNegativeItems = mutableListOf<MoodTag>()

    init {
        title = resources.getString(R.string.mood_tracker_card_emotion_selector_title)
        setButtonVisible(false)
        val layoutParams = RelativeLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
        )
        pickerView.layoutParams = layoutParams
        content = pickerView
    }

    fun setMoodTags(moodTags: List<MoodTag>, selectedTags: Set<MoodTag>) {
        // A tag whose category is neither NEGATIVE nor POSITIVE lands on no page.
        val negativeTags = moodTags.filter { it.category == NEGATIVE }
        val positiveTags = moodTags.filter { it.category == POSITIVE }

        val greenColor = ContextCompat.getColor(context, R.color.colorTorronoGreen)
        val orangeColor = ContextCompat.getColor(context, R.color.colorTorronoOrange)

        // The selection is rebuilt from selectedTags on every call, which drops choices made under
        // a previous tag list.
        selectedNegativeItems.clear()
        selectedNegativeItems += selectedTags.filter { it.category == NEGATIVE }
        selectedPositiveItems.clear()
        selectedPositiveItems += selectedTags.filter { it.category == POSITIVE }

        val negativeListener = object : ItemSelectionListener {
            override fun onItemDeselected(item: TagItem) {
                // Matches by id rather than by equality, so every stored tag with this id is
                // removed.
                selectedNegativeItems.removeAll { item.id == it.id }
            }

            override fun onItemSelected(item: TagItem) {
                // The TagItem was built from this same moodTags list, so the lookup should
                // succeed. An id that is missing from moodTags throws here.
                val tag = moodTags.firstOrNull { item.id == it.id }!!
                selectedNegativeItems += tag
            }

        }

        val positiveListener = object : ItemSelectionListener {
            override fun onItemDeselected(item: TagItem) {
                selectedPositiveItems.removeAll { item.id == it.id }
            }

            override fun onItemSelected(item: TagItem) {
                val tag = moodTags.firstOrNull { item.id == it.id }!!
                selectedPositiveItems += tag
            }

        }

        val negativeTabTitle = resources.getString(R.string.mood_tracker_card_emotion_tab_negative_title)
        val positiveTabTitle = resources.getString(R.string.mood_tracker_card_emotion_tab_positive_title)


        // This order fixes the tab indices that showNegativeTab (0) and showPositiveTab (1) rely
        // on.
        pickerView.pages = listOf(
                negativeTags.createPage(selectedTags, negativeTabTitle, orangeColor, negativeListener),
                positiveTags.createPage(selectedTags, positiveTabTitle, greenColor, positiveListener)
        )
    }

    fun showPositiveTab() {
        pickerView.currentPageIndex = 1
    }

    fun showNegativeTab() {
        pickerView.currentPageIndex = 0
    }

    private fun List<MoodTag>.createPage(selectedTags: Set<MoodTag>, title: String, color: Int, listener: ItemSelectionListener): TabPage {
        val items = map { moodTag ->
            TagItem(moodTag.id, moodTag.title, selectedTags.contains(moodTag))
        }
        return TabPage(title, color, items, listener)
    }

}
