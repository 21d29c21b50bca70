/*
 * Shows a list of PaywallPage items as swipeable pages with a circle indicator and reports the
 * selected page index to an optional callback. Each constructor inflates the layout, attaches the
 * shared PageAdapter, links the indicator and installs a listener that forwards onPageSelected to
 * onPageChange. setPages swaps the adapter's list and relinks the indicator, while setCurrentPage
 * scrolls to a page with animation.
 */
package com.torrono.app.payment.paywall.presentation.view

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torrono.app.R
import com.torrono.app.payment.paywall.presentation.model.PaywallPage
import kotterknife.bindView
import me.relex.circleindicator.CircleIndicator

class PaywallInfoSliderView : RelativeLayout {

    /**
     * One adapter per view; property initializers run before any constructor body, so the
     * constructors can attach it right away.
     */
    private val adapter = PageAdapter()
    /**
     * Called with the newly selected page index; while null, selections are simply not reported.
     */
    var onPageChange: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Inflating first matters, because the bindView lookups for the pager and indicator only
        // succeed once the layout is attached to this view.
        inflate(context, R.layout.view_paywall_modal_info_slider, this)
        viewPager.adapter = adapter
        indicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                onPageChange?.invoke(position)
            }

        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_paywall_modal_info_slider, this)
        viewPager.adapter = adapter
        indicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                onPageChange?.invoke(position)
            }

        })

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_paywall_modal_info_slider, this)
        viewPager.adapter = adapter
        indicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                onPageChange?.invoke(position)
            }

        })

    }

    /**
     * Looked up by id on first access, which works only after a constructor has inflated the
     * layout.
     */
    private val indicator: CircleIndicator by bindView(R.id.paywall_indicator)
    private val viewPager: ViewPager by bindView(R.id.paywall_view_pager)

    fun setPages(pages: List<PaywallPage>) {
        // Replacing the list and then notifying makes the pager rebuild against the new count, and
        // setViewPager is called again so the indicator redraws its dots for that count.
        adapter.pages = pages
        adapter.notifyDataSetChanged()
        indicator.setViewPager(viewPager)
    }

    fun setCurrentPage(position: Int) {
        // Passing true makes the pager scroll to the page with animation instead of jumping.
        viewPager.setCurrentItem(position, true)
    }

    /**
     * Builds one PaywallPageView per position on demand, and the view itself is the key object the
     * pager tracks for that page.
     */
    class PageAdapter : PagerAdapter() {

        var pages = emptyList<PaywallPage>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // There is no bounds guard, so the pager may only ask for positions below getCount;
            // setPages keeps the two in step by notifying right after replacing the list.
            val model = pages[position]
            val view = PaywallPageView(container.context)
            view.layoutParams = ViewPager.LayoutParams()
            view.tag = position
            view.bind(model)
            // The same view is added and returned, so isViewFromObject can later match it against
            // the returned object.
            container.addView(view)
            return view
        }

        override fun getCount() = pages.size

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            val objView = obj as? View
            // A non-View object casts to null and never matches.
            return view == objView
        }

        override fun destroyItem(container: ViewGroup, position: Int, itemView: Any) {
            // Only views are removed; any other object is ignored.
            if (itemView is View) {
                container.removeView(itemView)
            }
        }
    }
}
