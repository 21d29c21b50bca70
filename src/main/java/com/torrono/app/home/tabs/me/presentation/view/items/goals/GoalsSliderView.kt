/*
 * Lays out goal cards as a horizontal strip. setGoalSummaries turns each GoalSummaryModel into a
 * GoalSummaryItem, appends the shared create-goal section and hands the list to the Section that
 * backs a Groupie GroupAdapter. Clicks flow back out through onGoalSummaryClick, which receives
 * the tapped model, and through onCreateGoalClick. Both lambdas read the callback properties only
 * when tapped, so owners may set them after construction.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.goals

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrono.app.common.presentation.extensions.isLargeScreen
import com.torrono.app.home.domain.model.GoalSummaryModel
import com.torrono.common.SpacingItemDecoration
import com.torrono.common.extensions.displayMetricsOf
import com.torrono.common.extensions.dpToPixelSize
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

class GoalsSliderView : RecyclerView {

    private val adapter = Section()
    /**
     * A single instance is kept for the view's lifetime and is appended again on every
     * setGoalSummaries call.
     */
    private val createGoalSection = CreateGoalSection()

    var onCreateGoalClick: (() -> Unit)? = null
    var onGoalSummaryClick: ((GoalSummaryModel) -> Unit)? = null

    init {
        createGoalSection.setOnClick {
            onCreateGoalClick?.invoke()
        }

        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        overScrollMode = OVER_SCROLL_NEVER
        // Wider side spacing on large screens
        if (isLargeScreen(this)) {
            // All five dp values go through the same display metrics, with large screens passing
            // 40, 4, 40, 4, 16 and other screens 8, 4, 8, 4, 8.
            a(SpacingItemDecoration(dpToPixelSize(40, displayMetricsOf(this)), dpToPixelSize(4, displayMetricsOf(this)), dpToPixelSize(40, displayMetricsOf(this)), dpToPixelSize(4, displayMetricsOf(this)), dpToPixelSize(16, displayMetricsOf(this))))
        } else {
            a(SpacingItemDecoration(dpToPixelSize(8, displayMetricsOf(this)), dpToPixelSize(4, displayMetricsOf(this)), dpToPixelSize(8, displayMetricsOf(this)), dpToPixelSize(4, displayMetricsOf(this)), dpToPixelSize(8, displayMetricsOf(this))))
        }
        GroupAdapter<ViewHolder>().let { groupAdapter ->
            groupAdapter.b(adapter)
            // Inside this class the name adapter refers to the Section field, so the RecyclerView
            // adapter has to be set through setAdapter.
            setAdapter(groupAdapter)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun setGoalSummaries(goalSummaries: List<GoalSummaryModel>) {
        // For two summaries the list becomes [item, item, createGoalSection], and an empty list
        // leaves only the create-goal section.
        goalSummaries.map { summary ->
            GoalSummaryItem(summary).apply {
                setOnClick {
                    onGoalSummaryClick?.invoke(summary)
                }
            }
        }.let {
            // The create-goal card always comes after the goal summaries
            it + createGoalSection
                    }.run {
            adapter.d(this)
                    }
    }
}
