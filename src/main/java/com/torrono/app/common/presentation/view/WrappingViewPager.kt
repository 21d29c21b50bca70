package com.torrono.app.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Adaptation of [ViewPager] so it will size with the child view.
 */
class WrappingViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Stays null until setCurrentView is called; until then the pager measures like a plain
     * ViewPager.
     */
    private var currentView: View? = null

    /**
     * Updates the current view from the ViewPager. This view will get requested to measure so
     * that the right height gets set to the ViewPager
     */
    fun setCurrentView(currentView: View) {
        this.currentView = currentView
        // Triggers a new measure pass so the pager height follows the new page.
        requestLayout()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // An UNSPECIFIED height lets the page report its full natural height, which becomes the
        // pager's exact height.
        currentView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        val measuredHeight = currentView!!.measuredHeight
        val height = if (measuredHeight > 0) measuredHeight else 0

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))

    }
}
