/*
 * Shows paywall pages in a swipeable pager with a circle indicator, and reports each newly
 * selected index to the optional onPageChange callback. Each constructor inflates the layout,
 * attaches the inner adapter, links the indicator and forwards onPageSelected to the callback; the
 * constructors that take attributes then read the title position and color. setPages replaces the
 * adapter's list and refreshes the pager and indicator. The adapter then builds a top-title or
 * bottom-title slide per position, chosen by titlePosition.
 */
package com.torrono.paywall.modal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrono.paywall.R
import com.torrono.paywall.modal.model.PaywallPage
import kotterknife.bindView
import me.relex.circleindicator.CircleIndicator

class PaywallInfoSliderView : RelativeLayout {

    /**
     * Invoked with the index the pager reports as selected, whether it came from a swipe or from
     * setCurrentIndex.
     */
    var onPageChange: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        // With no primary constructor, property initializers run before this body, so pageAdapter
        // is already built here; the bindView views resolve only after this inflate.
        RelativeLayout.inflate(context, R.layout.view_paywall_modal_info_slider, this)
        viewPager.adapter = pageAdapter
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
        RelativeLayout.inflate(context, R.layout.view_paywall_modal_info_slider, this)
        viewPager.adapter = pageAdapter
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
        // Attributes are read after the adapter is attached, but the page list is still empty, so
        // every slide is created later with these values.
        applyStyledAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        RelativeLayout.inflate(context, R.layout.view_paywall_modal_info_slider, this)
        viewPager.adapter = pageAdapter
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
        applyStyledAttributes(attrs)
    }

    private val indicator: CircleIndicator by bindView(R.id.paywall_indicator)
    private val viewPager: ViewPager by bindView(R.id.paywall_view_pager)
    private val pageAdapter: PageAdapter = PageAdapter()
    private var titlePosition: TitlePosition = TitlePosition.TOP
    private var titleColor: Int = Color.RED

    fun setPages(pages: List<PaywallPage>) {
        // List equality compares contents, so passing an equal list skips the rebuild entirely.
        if(pageAdapter.pages != pages) {
            pageAdapter.pages = pages
            // Because getItemPosition returns POSITION_NONE, this recreates every live slide
            // instead of reusing old ones.
            pageAdapter.notifyDataSetChanged()
            // The indicator is notified separately so its dot count follows the new page count.
            indicator.dataSetObserver.onChanged()
        }
    }

    fun setCurrentIndex(index: Int) {
        if(viewPager.currentItem != index) {
            // Animated scroll; onPageSelected then fires and forwards the index to onPageChange.
            viewPager.setCurrentItem(index, true)
        }
    }

    fun getCurrentIndex() = viewPager.currentItem

    fun getPageCount() = pageAdapter.count

    private fun applyStyledAttributes(set: AttributeSet) {
        context.theme.obtainStyledAttributes(set, R.styleable.PaywallInfoSliderView, 0, 0).apply {
            try {
                // The stored int indexes the enum's constants, so 0 picks the first. An
                // out-of-range value such as 7 throws, the catch keeps TOP, and titleColor is then
                // never read.
                titlePosition = TitlePosition.values()[getInt(R.styleable.PaywallInfoSliderView_titlePosition, 0)]
                titleColor = getColor(R.styleable.PaywallInfoSliderView_titleColor, Color.RED)
            } catch (e: Exception) {
                // Invalid attribute values leave the defaults in place
            } finally {
                // Runs even after a failure, so the typed array is always released.
                recycle()
            }
        }
    }

    /**
     * Inner, so each slide reads the enclosing view's current titlePosition and titleColor at
     * creation time.
     */
    inner class PageAdapter : PagerAdapter() {
        var pages: List<PaywallPage> = emptyList()
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            val pagerView =
                when (titlePosition) {
                    TitlePosition.TOP -> {
                        PaywallTopSlideView(container.context).apply {
                            layoutParams = ViewPager.LayoutParams()
                            tag = position
                            bind(page)
                        }
                    }
                    TitlePosition.BOTTOM -> {
                        PaywallBottomSlideView(container.context).apply {
                            // Only the bottom-title variant receives the configured color.
                            setTitleColor(titleColor)
                            layoutParams = ViewPager.LayoutParams()
                            tag = position
                            bind(page)
                        }
                    }
                }
            container.addView(pagerView)
            return pagerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                // Only View instances are removed, which matches what instantiateItem returns.
                container.removeView(`object`)
            }
        }

        override fun isViewFromObject(view: View, _object: Any): Boolean {
            // A slide matches only the view that instantiateItem returned for it.
            return view == _object
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
