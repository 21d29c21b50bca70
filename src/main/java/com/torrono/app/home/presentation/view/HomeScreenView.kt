/*
 * Wraps the inflated home tabs layout in a CoordinatorLayout and exposes its child views, tab
 * switching, the action button and the two tooltip cards. A bottom bar click goes through
 * setupBottomBar's index lookup into onTabSelected, and the caller then calls one of the show*Tab
 * methods. Each of those methods leaves exactly one of the five tab views VISIBLE. currentTab
 * reads that visibility back, so it is accurate only while tabs are switched through those
 * methods. setupBottomBar must be called before bottom bar clicks can reach onTabSelected.
 */
package com.torrono.app.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.animation.CardAnimations
import app.ui.binding.HomeTabsBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torrono.app.R
import com.torrono.app.content.view.ResourcesView
import com.torrono.app.home.tabs.agenda.presentation.view.AgendaTabView
import com.torrono.app.home.tabs.journal.JournalTabView
import com.torrono.design.BottomNavigationBar
import com.torrono.design.PopupOverlay
import com.torrono.goal.GoalsTabView
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import app.home2.QuickAction
import app.home2.Tab
import app.home2.Tabs

/**
 * Home screen composite view.
 *
 * Holds:
 * - Bottom navigation bar with all tabs
 * - The 5 tab views (Me, Agenda, Goals, Journal, Resources)
 * - FAB for quick actions
 * - Popup overlay support
 * - Two tooltip dialogs
 */
class HomeScreenView(
    context: Context, attrs: AttributeSet
) : CoordinatorLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's children are attached here at
     * construction and every getter below reads from this one binding.
     */
    private val binding: HomeTabsBinding =
        HomeTabsBinding.inflate(layoutInflater(this), this)

    val bottomBar: BottomNavigationBar
        get() = binding.bottomBar

    val agendaTab: AgendaTabView
        get() = binding.agendaTab

    val goalsTab: GoalsTabView
        get() = binding.goalsTab

    val journalTab: JournalTabView
        get() = binding.journalTab

    val resourcesTab: ResourcesView
        get() = binding.resourcesView

    val actionButton: FloatingActionButton
        get() = binding.addButton

    val popupOverlay: PopupOverlay
        get() = binding.popupOverlay

    val meTab: ComposeView
        get() = binding.composeView

    /**
     * Callback invoked when user selects a tab.
     */
    var onTabSelected: (Tab) -> Unit = {}

    /**
     * Get the currently visible tab.
     */
    val currentTab: Tab
        get() = when {
            // The checks run in this order, so if other code left several tabs visible, the
            // earliest match wins; with none visible the result falls back to AGENDA.
            meTab.visibility == VISIBLE -> Tab.ME
            agendaTab.visibility == VISIBLE -> Tab.AGENDA
            goalsTab.visibility == VISIBLE -> Tab.GOALS
            journalTab.visibility == VISIBLE -> Tab.JOURNAL
            resourcesTab.visibility == VISIBLE -> Tab.RESOURCES
            else -> Tab.AGENDA
        }

    fun setupBottomBar() {
        // A tab's position in Tabs.TABS is its button index, and the same list maps clicks back
        // below, so reordering TABS moves buttons and click targets together.
        Tabs.TABS.forEachIndexed { index, tab ->
            when (tab) {
                Tab.ME -> bottomBar.setButton(
                    index,
                    app.R.drawable.vector_torrono_logo,
                    context.getString(R.string.tab_me)
                )
                Tab.AGENDA -> bottomBar.setButton(
                    index,
                    R.drawable.vector_schedule,
                    context.getString(R.string.agenda)
                )
                Tab.GOALS -> bottomBar.setButton(
                    index,
                    app.R.drawable.vector_goals,
                    context.getString(R.string.tab_goals)
                )
                Tab.JOURNAL -> bottomBar.setButton(
                    index,
                    app.R.drawable.vector_journal,
                    context.getString(R.string.journal)
                )
                Tab.RESOURCES -> bottomBar.setButton(
                    index,
                    app.R.drawable.vector_resources,
                    context.getString(R.string.tab_resources)
                )
            }
        }

        // An out-of-range index yields null from getOrNull and the click is ignored. onTabSelected
        // is read at click time, so assigning it after this call still takes effect.
        bottomBar.onButtonClick = { index ->
            Tabs.TABS.getOrNull(index)?.let { tab ->
                onTabSelected(tab)
            }
        }
    }

    /**
     * A null action hides the button, and each of the three listed actions shows it, with no
     * per-action icon or behaviour set here.
     */
    fun handleActionButton(quickAction: QuickAction?) {
        when (quickAction) {
            null -> binding.addButton.hide()
            QuickAction.PlanDay, QuickAction.CreateGoal, QuickAction.JournalMenu -> {
                binding.addButton.show()
            }
        }
    }

    fun showTooltip(title: CharSequence, body: CharSequence, onClick: () -> Unit) {
        val tooltipDialog = binding.tooltipBinding
        // The text and click handler are replaced on every call, but the entrance animation plays
        // only when the card is not already visible, so repeated calls just swap the content.
        CardAnimations.setContent(tooltipDialog, title, body, onClick)
        val isShowing = tooltipDialog.root.visibility == VISIBLE
        if (!isShowing) {
            tooltipDialog.root.visibility = VISIBLE
            CardAnimations.showContent(tooltipDialog)
        }
    }

    fun dismissTooltip() {
        val tooltipDialog = binding.tooltipBinding
        CardAnimations.hideContent(tooltipDialog)
    }

    /**
     * Follows the same pattern as showTooltip for the corner card, except that the title may be
     * null.
     */
    fun showSecondTooltip(title: CharSequence?, body: CharSequence, onClick: () -> Unit) {
        val tooltipDialog = binding.cornerTooltipBinding
        CardAnimations.setMessage(tooltipDialog, title, body, onClick)
        val isShowing = tooltipDialog.root.visibility == VISIBLE
        if (!isShowing) {
            tooltipDialog.root.visibility = VISIBLE
            CardAnimations.showMessage(tooltipDialog)
        }
    }

    fun dismissSecondTooltip() {
        val tooltipDialog = binding.cornerTooltipBinding
        CardAnimations.hideMessage(tooltipDialog)
    }

    fun showMeTab() {
        // Hidden tabs use INVISIBLE rather than GONE, so they keep their place in the layout; each
        // show method leaves exactly one tab VISIBLE, which currentTab relies on.
        meTab.visibility = VISIBLE
        agendaTab.visibility = INVISIBLE
        goalsTab.visibility = INVISIBLE
        journalTab.visibility = INVISIBLE
        resourcesTab.visibility = INVISIBLE
    }

    fun showAgendaTab() {
        meTab.visibility = INVISIBLE
        agendaTab.visibility = VISIBLE
        goalsTab.visibility = INVISIBLE
        journalTab.visibility = INVISIBLE
        resourcesTab.visibility = INVISIBLE
        agendaTab.resetScrollState()
    }

    fun showGoalsTab() {
        meTab.visibility = INVISIBLE
        agendaTab.visibility = INVISIBLE
        goalsTab.visibility = VISIBLE
        journalTab.visibility = INVISIBLE
        resourcesTab.visibility = INVISIBLE
        agendaTab.resetScrollState()
    }

    fun showJournalTab() {
        meTab.visibility = INVISIBLE
        agendaTab.visibility = INVISIBLE
        goalsTab.visibility = INVISIBLE
        journalTab.visibility = VISIBLE
        resourcesTab.visibility = INVISIBLE
        journalTab.scrollToTop()
    }

    fun showResourcesTab(query: String?) {
        meTab.visibility = INVISIBLE
        agendaTab.visibility = INVISIBLE
        goalsTab.visibility = INVISIBLE
        journalTab.visibility = INVISIBLE
        resourcesTab.visibility = VISIBLE
        // The query, which may be null, is passed to the resources view each time this tab is
        // shown.
        resourcesTab.applySearchQuery(query)
    }
}
