/*
 * A ViewPager whose pages come from a StepPagerAdapter fed by the steps property. On each call of
 * its listener's b, it reports the previous and new positions to onSwipeToStep. Each constructor
 * attaches the adapter and a listener object that keeps the last position, starting at 0.
 * onMeasure sizes the pager to its tallest attached child instead of the container's height.
 */
package com.torrono.app.track.life.presentation.create.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.torrono.app.track.life.presentation.create.step.model.ProcessStep

/**
 * Custom pager whose height wraps its tallest child instead of always
 * occupying the total height of the container.
 */
class StepProcessPager : ViewPager {

    /**
     * Only one listener is kept, so setting a new one replaces the old, and null stops the
     * reports.
     */
    var onSwipeToStep: ((Int, Int) -> Unit)?
        get() = swipeToStepListener
        set(value: ((Int, Int) -> Unit)?) {
            swipeToStepListener = value
        }

    /**
     * Reads and writes go straight through to the adapter.
     */
    var steps: List<ProcessStep>
        get() = adapter.steps
        set(steps: List<ProcessStep>) {
            adapter.steps = steps
        }

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        adapter =  StepPagerAdapter(inflater)
        setAdapter(adapter)
        // lastPosition starts at 0, so the first report is (0, new position). It is updated after
        // each invoke, so the next report starts from this position.
        a(object : ViewPager.f {
            override fun b(position: Int) {
                swipeToStepListener?.invoke(lastPosition, position)
                lastPosition = position
            }

            var lastPosition = 0

            override fun a(position: Int) {}

            override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        val inflater = LayoutInflater.from(context)
        adapter =  StepPagerAdapter(inflater)
        setAdapter(adapter)
        a(object : ViewPager.f {
            override fun b(position: Int) {
                swipeToStepListener?.invoke(lastPosition, position)
                lastPosition = position
            }

            var lastPosition = 0

            override fun a(position: Int) {}

            override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }



    private val adapter: StepPagerAdapter
    private var swipeToStepListener: ((Int, Int) -> Unit)? = null




    /**
     * Each attached child is measured with unbounded height to find its natural height, and the
     * largest becomes an exact height for super.onMeasure. For example, children of 120, 300 and
     * 180 px give 300 px. With no children attached, the height is 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        val count = childCount
        for (i in 0..(count - 1)) {
            val view = getChildAt(i)
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val height = view.measuredHeight
            if (height > maxHeight) {
                maxHeight = height
            }
        }

        val newHeight = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, newHeight)
    }
}
