/*
 * Shows a life assessment summary as a scrolling list with a top spacer, a focus header, a reflect
 * header and one replaceable section at the bottom. Each constructor calls initViews to attach the
 * adapter and layout manager and add those entries in order. After that, render changes only the
 * focus text and the section's contents, so repeated renders never add to the fixed part. Taps are
 * passed out through nullable callback properties and are dropped while those are unset.
 */
package com.torrono.app.track.life.presentation.summary.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrono.app.R
import com.torrono.app.content.presentation.view.ContentCardItem
import com.torrono.app.content.presentation.view.ContentCarousel
import com.torrono.app.track.life.presentation.summary.presentation.model.SummaryModel
import com.torrono.common.util.DimensionHelper
import com.torrono.common.util.DisplayHelper
import com.torrono.design.ui.item.SpacerItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.j

class LifeAssessementSummaryView : RecyclerView {

    /**
     * One adapter holds both the fixed items and the section, in the order they are added.
     */
    private val adapter = GroupAdapter<j>()
    private val focusHeader = FocusHeaderItem()

    /**
     * Only this section's children change after setup; each render replaces them with a full new
     * list.
     */
    private val suggestionsSection = Section()

    /**
     * Receives the suggestion behind a tapped card.
     */
    var onSuggestionClick: ((SummaryModel.SuggestionItem) -> Unit)? = null
    var onShowCourseLibraryClick: (() -> Unit)? = null
    var onFocusItemClick: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initViews(context)
    }

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(context, attributes, defStyle) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        setAdapter(adapter)
        this.layoutManager = LinearLayoutManager(context)
        // Converts 16 dp to pixels for this view's display. render repeats the same conversion for
        // its spacers.
        val spacing = DimensionHelper.dpToPx(16, DisplayHelper.display(this@LifeAssessementSummaryView))
        adapter.add(SpacerItem(spacing))
        adapter.add(focusHeader)
        adapter.add(SectionHeaderItem(context.getString(R.string.life_assessment_summary_reflect)))
        adapter.add(suggestionsSection)
    }

    @SuppressLint("StringFormatMatches")
    fun render(model: SummaryModel) {
        // Comparing first means the header is notified only when its text really changes.
        if (focusHeader.text != model.focusText) {
            focusHeader.text = model.focusText
            focusHeader.notifyChanged()
        }

        // A null list shows the empty-state item. A non-null list takes the suggestions layout
        // only when hasSuggestions is true and otherwise falls to the no-focus layout.
        if (model.suggestions == null) {
            suggestionsSection.update(listOf(EmptyStateItem()))
        } else if (model.hasSuggestions) {
            // Each (header, suggestions) pair becomes a group header followed by a carousel, so
            // two groups give four items.
            val suggestionItems = model.suggestions.flatMap { (header, suggestions) ->
                val suggestionContentItems = suggestions.map {
                    // Only premium cards get an icon, and their type label uses the premium
                    // strings.
                    val icon = if (it.isPremium) R.drawable.ic_course_premium else null
                    val typeTitle = when (it.contentType) {
                        SummaryModel.SuggestionItem.ContentType.COURSE -> if (it.isPremium) context.getString(R.string.content_type_premium_course) else context.getString(R.string.content_type_course)
                        SummaryModel.SuggestionItem.ContentType.GOAL_PLAN -> if (it.isPremium) context.getString(R.string.content_type_premium_goal_template) else context.getString(R.string.content_type_goal_template)
                    }
                    ContentCardItem(it.title, it.imageUrl, typeTitle, it.description, isPremium = it.isPremium, premiumIcon = icon)
                }
                val section = ContentCarousel(suggestionContentItems).apply {
                    setOnCardClick { item ->
                        // The clicked card is mapped back to its suggestion by position
                        val suggestion = suggestions.getOrNull(suggestionContentItems.indexOf(item))
                        // getOrNull turns a failed lookup (index -1) into null, so no callback
                        // fires for an unmatched card.
                        if (suggestion != null) {
                            onSuggestionClick?.invoke(suggestion)
                        }
                    }
                }
                listOf(SuggestionGroupHeader(header), section)
            }

            val totalSuggestions = context.getString(R.string.life_assessment_summary_suggestions_text)
            val showAllSuggestions = context.getString(R.string.life_assessment_summary_more_suggestions)
            val spacing = DimensionHelper.dpToPx(16, DisplayHelper.display(this@LifeAssessementSummaryView))
            // The list runs: total header, the groups, a spacer, a tappable "more suggestions"
            // header that calls onShowCourseLibraryClick, and a spacer. Two groups give eight
            // items.
            val items = listOf(SectionHeaderItem(totalSuggestions)) + suggestionItems + SpacerItem(spacing) + SectionHeaderItem(showAllSuggestions, 1).apply {
                onClick = {
                    onShowCourseLibraryClick?.invoke()
                }
            } + SpacerItem(spacing)

            suggestionsSection.update(items)
        } else {
            // Shows the no-focus message and a spacer, with no course library link.
            val noFocusText = context.getString(R.string.life_assessment_summary_no_focus_text)
            val spacing = DimensionHelper.dpToPx(16, DisplayHelper.display(this@LifeAssessementSummaryView))
            val items = listOf(
                    SectionHeaderItem(noFocusText),
                    SpacerItem(spacing)
            )
            suggestionsSection.update(items)
        }
    }
}
