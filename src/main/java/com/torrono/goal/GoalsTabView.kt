/*
 * Shows a goals tab as a card slider or a list, filtered to active or completed goals by the
 * toolbar's selected tab, with a background shown instead when nothing matches. setState is the
 * entry point: it filters and submits sections to both views, applies the display mode, then
 * stores the unfiltered sections so a later tab switch can filter them again. Toolbar, list and
 * slider events are forwarded to the public callback lambdas. Which of the three views is visible
 * depends on displayMode together with the background's visibility.
 */
package com.torrono.goal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.goal2.GoalData
import app.goal2.GoalDisplayMode
import app.goal2.GoalSection
import app.ui.extensions.getThemeColor

class GoalsTabView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val toolbar: GoalsTabToolbar
    private val listView: GoalsListView
    private val sliderView: GoalsSliderView
    private val background: ViewGroup

    private var displayMode: GoalDisplayMode = GoalDisplayMode.Card
    /**
     * Unfiltered sections from the last setState; empty until then, so a tab switch before any
     * state shows the empty background.
     */
    private var goals: List<GoalSection> = emptyList()

    var onCloseClick: () -> Unit = {}
    var onTabSelected: (GoalsTabToolbar.TabMode) -> Unit = {}

    var onGoalClick: (GoalData) -> Unit = {}
    var onGoalsReordered: (List<GoalSection>) -> Unit = {}
    var onDisplayModeChanged: (GoalDisplayMode) -> Unit = {}

    var onHelpClick: () -> Unit = {}

    init {
        inflate(context, R.layout.view_goals_tab, this)
        toolbar = findViewById(`R$id`.goalsToolbar)
        listView = findViewById(`R$id`.goalsListView)
        sliderView = findViewById(`R$id`.goalsSliderView)
        background = findViewById(`R$id`.goalsTabBackground)

        setBackgroundColor(context.getThemeColor(android.R.attr.colorBackground))

        // Flips Card and List and applies the new mode locally before reporting it. The host
        // therefore need not call setState for the toggle to take effect.
        toolbar.onToggleListView = {
            val mode = when (displayMode) {
                GoalDisplayMode.Card -> GoalDisplayMode.List
                GoalDisplayMode.List -> GoalDisplayMode.Card
            }
            applyDisplayMode(mode)
            onDisplayModeChanged(mode)
        }

        toolbar.onCloseClick = { onCloseClick() }
        toolbar.onHelpClick = { onHelpClick() }
        toolbar.onTabSelected = {
            // Re-filter the current goals for the newly selected tab
            updateGoals(goals)
            onTabSelected(it)
        }

        listView.onGoalClick = { onGoalClick(it) }

        // Only forwards the result; the stored goals field is not changed, so a tab switch filters
        // the sections last given to setState.
        listView.onUpdateSections = { result ->
            onGoalsReordered(result)
        }

        sliderView.onGoalClick = { onGoalClick(it) }
    }

    /**
     * The refresh shows the chosen view first. If the empty background is already visible,
     * showEmptyState hides both views again. For example, switching to List with no goals leaves
     * only the background and the list icon. The mode is stored last.
     */
    private fun applyDisplayMode(displayMode: GoalDisplayMode) {
        when (displayMode) {
            GoalDisplayMode.Card -> refreshCardView()
            GoalDisplayMode.List -> refreshListView()
        }
        if (background.visibility == View.VISIBLE) {
            showEmptyState()
        }
        this.displayMode = displayMode
    }

    private fun updateGoals(
        sections: List<GoalSection>,
        resetScroll: Boolean = true
    ) {

        val filteredGoals = when (toolbar.selectedTab) {
            GoalsTabToolbar.TabMode.Active -> filterActiveGoals(sections)
            GoalsTabToolbar.TabMode.Completed -> filterCompletedGoals(sections)
        }

        // The filters already drop empty sections, so this is empty exactly when no sections
        // survive.
        val goals = filteredGoals.flatMap { it.goals }

        if (goals.isEmpty()) {
            showEmptyState()
        } else {
            showContent()
        }

        // Both views get the data whatever the mode, so a toggle only changes visibility and needs
        // no resubmit.
        sliderView.setSections(filteredGoals)
        listView.submitSections(filteredGoals, resetScroll)
    }

    /**
     * Keeps sections that have at least one incomplete goal, with their other fields copied
     * unchanged.
     */
    private fun filterActiveGoals(goalSections: List<GoalSection>): List<GoalSection> {
        return goalSections
            .map { goalSection ->
                val goals = goalSection.goals.filter { goal ->
                    !goal.isCompleted
                }
                goalSection.copy(goalSection.id, goalSection.title, goals, goalSection.isTitleVisible, goalSection.isExpanded)
            }
            .filter { it.goals.isNotEmpty() }
    }

    /**
     * Mirror of filterActiveGoals: keeps only completed goals and drops sections left empty.
     */
    private fun filterCompletedGoals(goalSections: List<GoalSection>): List<GoalSection> {
        return goalSections
            .map { goalSection ->
                val goals = goalSection.goals.filter { goal ->
                    goal.isCompleted
                }
                goalSection.copy(goalSection.id, goalSection.title, goals, goalSection.isTitleVisible, goalSection.isExpanded)
            }
            .filter { it.goals.isNotEmpty() }
    }

    private fun showContent() {

        background.visibility = View.GONE

        // Uses the stored mode, which during setState is still the previous one until
        // applyDisplayMode runs.
        when (displayMode) {
            GoalDisplayMode.List -> refreshListView()
            GoalDisplayMode.Card -> refreshCardView()
        }
    }

    private fun showEmptyState() {
        background.visibility = View.VISIBLE
        sliderView.visibility = View.INVISIBLE
        listView.visibility = View.INVISIBLE
    }

    private fun refreshListView() {
        sliderView.visibility = View.INVISIBLE
        listView.visibility = View.VISIBLE
        // Each switch into list mode resets the scroll to the top.
        listView.scrollToPosition(0)
        toolbar.setIcon(R.drawable.ic_carousel)
    }

    private fun refreshCardView() {
        sliderView.visibility = View.VISIBLE
        listView.visibility = View.INVISIBLE
        toolbar.setIcon(R.drawable.ic_bullet_list)
    }

    /**
     * updateGoals runs before applyDisplayMode, so content is first shown in the old mode and then
     * switched. Only after that are the unfiltered sections stored.
     */
    fun setState(state: GoalsTabViewState) {
        @Suppress("UNCHECKED_CAST")
        updateGoals(state.sections as List<GoalSection>)
        applyDisplayMode(state.displayMode)
        @Suppress("UNCHECKED_CAST")
        goals = state.sections as List<GoalSection>
    }

    fun setCloseButtonVisible(isVisible: Boolean) {
        toolbar.setCloseButtonVisible(isVisible)
    }

    fun setDisplayModeToggleButtonVisible(isVisible: Boolean) {
        toolbar.setDisplayModeToggleButtonVisible(isVisible)
    }
}
