/*
 * Hosts two swipeable goal pages, active and completed, under a tab strip, and shows a loading
 * indicator. The constructors inflate the layout, install a private pager adapter and tie the tabs
 * to the pager. The adapter builds each page list on demand and wires its events back to this
 * view's callback properties. bind pushes model state into whichever page lists currently exist,
 * and clearGoals and clearCallbacks empty the lists and drop the listeners.
 */
package com.torrono.app.home.tabs.achieve.presentation.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torrono.app.R
import com.torrono.app.home.tabs.achieve.presentation.model.AchieveModel
import com.torrono.app.home.tabs.achieve.presentation.view.goal.ActiveGoalList
import com.torrono.app.home.tabs.achieve.presentation.view.goal.CompletedGoalList
import com.torrono.common.util.Dimens
import com.torrono.goal.domain.model.Goal
import kotterknife.bindView

class AchieveView : RelativeLayout {

    /**
     * Hosts set these listeners. Page lists read them through this view each time an event fires,
     * so assigning or clearing them after the pages exist still takes effect.
     */
    var onGoalCreate: (() -> Unit)? = null
    var onGoalClick: ((Goal) -> Unit)? = null
    var onActiveGoalMove: ((AchieveModel.Section, Int, Int) -> Unit)? = null
    var onGoalMoveFinish: (() -> Unit)? = null
    var onCompletedGoalMove: ((AchieveModel.Section, Int, Int) -> Unit)? = null
    var onToggleExpand: ((AchieveModel.Section) -> Unit)? = null

    /**
     * All three constructors do the same setup. The inflate must come first because the bound
     * views below are looked up in the inflated hierarchy. The adapter is set before
     * setupWithViewPager so the tabs are created from its page titles.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_achieve, this)
        viewPager.adapter = GoalPagerAdapter(resources)
        tabLayout.setupWithViewPager(viewPager)
        ViewCompat.setElevation(tabLayout, Dimens.dpToPx(4f, resources.displayMetrics))
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        View.inflate(context, R.layout.view_achieve, this)
        viewPager.adapter = GoalPagerAdapter(resources)
        tabLayout.setupWithViewPager(viewPager)
        ViewCompat.setElevation(tabLayout, Dimens.dpToPx(4f, resources.displayMetrics))
    }

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(context, attributes, defStyle) {
        View.inflate(context, R.layout.view_achieve, this)
        viewPager.adapter = GoalPagerAdapter(resources)
        tabLayout.setupWithViewPager(viewPager)
        ViewCompat.setElevation(tabLayout, Dimens.dpToPx(4f, resources.displayMetrics))
    }

    /**
     * Looks up the pager's child by index. This returns null when no child is at that index or
     * when the child there is not an ActiveGoalList, for example before the pager has instantiated
     * its pages.
     */
    private fun getActiveGoalList(): ActiveGoalList? {
        return viewPager.getChildAt(0) as? ActiveGoalList
    }

    private fun getCompletedGoalList(): CompletedGoalList? {
        return viewPager.getChildAt(1) as? CompletedGoalList
    }

    /**
     * Pages that don't exist yet are skipped without error, so bind may need to be called again
     * once the pager has created them. isLoading true shows the loading view, and false removes it
     * from layout with GONE.
     */
    fun bind(model: AchieveModel) {
        if (model.isLoading) loadingView.visibility = View.VISIBLE else loadingView.visibility = View.GONE
        getActiveGoalList()?.setGoals(model.activeGoals)
        getCompletedGoalList()?.setGoals(model.completedGoals)
    }

    fun clearGoals() {
        getActiveGoalList()?.clear()
        getCompletedGoalList()?.clear()
    }

    /**
     * After this, every forwarding lambda in the page lists finds a null target, so page events
     * are ignored.
     */
    fun clearCallbacks() {
        onGoalCreate = null
        onGoalClick = null
        onActiveGoalMove = null
        onGoalMoveFinish = null
        onCompletedGoalMove = null
        onToggleExpand = null
    }

    /**
     * These are resolved by id from this view's hierarchy on first access, so they are only valid
     * after the constructor's inflate.
     */
    private val loadingView: View by bindView(R.id.loadingView)

    private val tabLayout: TabLayout by bindView(R.id.tab_layout)

    private val viewPager: ViewPager by bindView(R.id.view_pager)

    /**
     * Serves exactly two pages: position 0 is the active list and position 1 is the completed
     * list.
     */
    private inner class GoalPagerAdapter(private val resources: Resources) : PagerAdapter() {

        // Each page object is the page view itself, so identity with the key is enough.
        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }

        override fun getCount(): Int {
            return 2
        }

        // Builds a new list view and adds it to the container. Each of its events is forwarded to
        // the matching AchieveView property. Only the active page forwards goal creation, and each
        // page reports moves to its own move callback. A position other than 0 or 1 throws.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return when (position) {
                0 -> {
                    ActiveGoalList(container.context)
                        .apply {
                            layoutParams = ViewPager.LayoutParams()
                            onGoalClick = { goal -> this@AchieveView.onGoalClick?.invoke(goal) }
                            onGoalCreate = { this@AchieveView.onGoalCreate?.invoke() }
                            onGoalMove = { section, fromPosition, toPosition ->
                                this@AchieveView.onActiveGoalMove?.invoke(section, fromPosition, toPosition)
                            }
                            onGoalMoveFinish = {
                                this@AchieveView.onGoalMoveFinish?.invoke()
                            }
                            onToggleExpand = { section ->
                                this@AchieveView.onToggleExpand?.invoke(section)
                            }
                            container.addView(this)
                        }
                }
                1 -> {
                    CompletedGoalList(container.context)
                        .apply {
                            layoutParams = ViewPager.LayoutParams()
                            onGoalClick = { goal -> this@AchieveView.onGoalClick?.invoke(goal) }
                            onGoalMove = { section, fromPosition, toPosition ->
                                this@AchieveView.onCompletedGoalMove?.invoke(section, fromPosition, toPosition)
                            }
                            onGoalMoveFinish = {
                                this@AchieveView.onGoalMoveFinish?.invoke()
                            }
                            onToggleExpand = { section ->
                                this@AchieveView.onToggleExpand?.invoke(section)
                            }
                            container.addView(this)
                        }
                }
                else -> throw IllegalArgumentException()
            }
        }

        // For an ActiveGoalList, the layout manager is detached before the view is removed from
        // the pager.
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            if (item is ActiveGoalList) {
                item.layoutManager = null
                container.removeView(item)
            }
        }

        // The tab strip uses these titles. A position outside 0 or 1 gets an empty title.
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> resources.getString(R.string.achieve_tab_active)
                1 -> resources.getString(R.string.achieve_tab_completed)
                else -> ""
            }
        }
    }
}
