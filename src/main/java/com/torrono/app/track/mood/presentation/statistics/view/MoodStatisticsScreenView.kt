/*
 * Shows mood statistics as tabbed pages under a toolbar, one page per entry in a
 * MoodStatisticsState. setState builds a fresh PageAdapter, which inflates one layout per page and
 * shows either the locked container or a filled statistics page. Every button and menu action ends
 * in one of three nullable callbacks, and a callback left null makes its action do nothing.
 */
package com.torrono.app.track.mood.presentation.statistics.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.MoodStatisticsFragmentBinding
import app.ui.binding.TabbedPagerBinding
import com.torrono.app.R
import app.core.LockedMoodStatisticsPage
import app.core.MoodStatisticsState
import app.core.UnlockedMoodStatisticsPage
import app.ui.extensions.layoutInflater
import app.ui4.applyStatusBarPadding
import app.ui4.configureToolbar
import com.torrono.app.`R$id`

class MoodStatisticsScreenView(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout is already this view's child when init reads it.
     */
    private val binding = TabbedPagerBinding.inflate(layoutInflater, this, true)

    /**
     * Callbacks are read at click time, not captured when pages are built, so they may be set
     * after construction.
     */
    var onPremiumButtonClick: (() -> Unit)? = null
    var onCloseScreen: (() -> Unit)? = null
    var onCreateCalraLia: (() -> Unit)? = null

    init {
        binding.appBar.applyStatusBarPadding()

        // The third parameter of setupToolbar is left at its default value
        configureToolbar(binding.toolbar, context.resources.getString(R.string.statistics_title_mood), navigationIcon = R.drawable.ic_close, onNavigationClick = { onCloseScreen?.invoke() }, menuRes = R.menu.mastery_statistics_menu)
        binding.toolbar.setOnMenuItemClickListener(CreateCalraLiaClickHandler())

        // The tabs are linked once, here; their labels come from the adapter's getPageTitle, and
        // later setState calls only swap the adapter.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    fun setState(state: MoodStatisticsState) {
        // Each state gets a new adapter, so every page view is rebuilt rather than updated.
        binding.viewPager.adapter = PageAdapter(resources, state)
    }

    /**
     * The page views act as the pager's keys: instantiateItem returns the inflated root,
     * isViewFromObject matches by equality and destroyItem removes that same view, so these three
     * must stay consistent.
     */
    private inner class PageAdapter(private val resources: Resources, private val state: MoodStatisticsState) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount() = state.pages.size

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Titles depend on position alone, not on page type, so with five or more pages the extra
         * tabs get a null title.
         */
        override fun getPageTitle(position: Int): String? {
            return when (position) {
                0 -> resources.getString(R.string.statistics_page_title_week)
                1 -> resources.getString(R.string.statistics_page_title_month)
                2 -> resources.getString(R.string.statistics_page_title_year)
                3 -> resources.getString(R.string.statistics_page_title_all)
                else -> null
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = MoodStatisticsFragmentBinding.inflate(LayoutInflater.from(container.context), container, false)

            // Locked pages show only the container holding the premium button. Unlocked pages hide
            // it and pass the range, data set, entries and feeling counts to the statistics page,
            // with the pair's second value given before its first.
            val page = state.pages[position]
            when (page) {
                is LockedMoodStatisticsPage -> {
                    binding.container.visibility = View.VISIBLE
                    binding.statisticsPage.visibility = View.GONE
                }
                is UnlockedMoodStatisticsPage -> {

                    binding.container.visibility = View.GONE
                    binding.statisticsPage.visibility = View.VISIBLE
                    binding.statisticsPage.setRange(page.range)
                    binding.statisticsPage.setDataSet(page.dataSet, page.range)
                    binding.statisticsPage.setEntries(page.entries)
                    binding.statisticsPage.setSpacing(page.feelingCounts.second, page.feelingCounts.first)
                }
            }
            // These listeners are wired for both page types, even on the view that the branch
            // above hid.
            binding.statisticsPage.onCreateAssessment = {
                onCreateCalraLia?.invoke()
            }
            binding.button.setOnClickListener {
                onPremiumButtonClick?.invoke()
            }

            container.addView(binding.root)

            return binding.root
        }

    }

    private inner class CloseScreenHandler : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            return when (item.itemId) {
                android.R.id.home -> {
                    onCloseScreen?.invoke()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Returns true only for the create item, so that click counts as handled; any other id yields
     * false.
     */
    private inner class CreateCalraLiaClickHandler : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            return when (item.itemId) {
                `R$id`.menu_item_create -> {
                    onCreateCalraLia?.invoke()
                    true
                }
                else -> false
            }
        }
    }
}
