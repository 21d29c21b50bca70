/*
 * Hosts a tabbed pager of course categories and boosts. The constructors inflate the layout, and
 * setUp then wires the adapter's click callbacks to the delegate, attaches the adapter to the
 * pager and links the tab strip to it. setCategories and setBoosts pass data straight to the
 * adapter, which exists from construction, so they work before or after setUp.
 */
package com.torrono.app.home.presentation.view.tabs.improve

import android.content.Context
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.torrono.app.R
import com.torrono.app.content.domain.model.Boost
import com.torrono.app.content.domain.model.CourseCategory
import com.torrono.common.util.dpToPx
import com.torrono.common.util.views
import kotterknife.bindView

class ImproveTabView : RelativeLayout {

    /**
     * Read at click time, so it can be set after setUp; clicks that arrive while it is null are
     * dropped.
     */
    var delegate: ImproveTabContract.ImproveTabDelegate? = null

    private val adapter = ImproveTabAdapter(context)

    private val courseMainViewPager: ViewPager by bindView(R.id.view_pager)

    private val tabLayout: TabLayout by bindView(R.id.tab_layout)

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_improve, this)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        View.inflate(context, R.layout.view_improve, this)
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        View.inflate(context, R.layout.view_improve, this)
    }

    fun setUp() {
        bindAdapterCallbacks()
        setupTabLayout()
    }

    fun scrollRecyclersToTop() {
        // Calls b(0) on each RecyclerView among the pager's current child views; pages that are
        // not present as children are skipped.
        courseMainViewPager.views
                .asSequence()
                .filterIsInstance<RecyclerView>()
                .forEach { it.b(0) }
    }

    private fun bindAdapterCallbacks() {
        adapter.onCategoryClick {
            delegate?.onCategoryClicked(it)
        }
        adapter.onBoostClick {
            delegate?.onBoostClicked(it)
        }
        courseMainViewPager.adapter = adapter
    }

    private fun setupTabLayout() {
        tabLayout.setupWithViewPager(courseMainViewPager)
        // The 4dp elevation is converted to pixels using the screen's display metrics.
        ViewCompat.setElevation(tabLayout, dpToPx(4f, resources.displayMetrics))
    }

    fun setCategories(categories: List<CourseCategory>) {
        adapter.setCategories(categories)
    }

    fun setBoosts(boosts: List<Boost>) {
        adapter.setBoosts(boosts)
    }

}
