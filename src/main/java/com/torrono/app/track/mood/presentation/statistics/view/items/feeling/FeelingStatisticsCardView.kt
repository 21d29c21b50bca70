/*
 * A card whose content is a single bar chart of a reward value and a punishment value. init
 * removes the card's minimum content height, hides its button and installs the chart with 16dp
 * margins on top and sides and 8dp below. setValues forwards both numbers to the chart.
 */
package com.torrono.app.track.mood.presentation.statistics.view.items.feeling

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torrono.app.common.presentation.view.BaseCardView
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixelSize
import app.statistics.feeling.FeelingBarItemView

class FeelingStatisticsCardView(context: Context, attributes: AttributeSet) : BaseCardView(context, attributes) {
    private val chart: FeelingBarItemView

    init {
        setContentMinimumHeight(0)
        setButtonVisible(false)
        chart = FeelingBarItemView(context)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = 8.dpToPixelSize(displayMetrics)
        layoutParams.topMargin = 16.dpToPixelSize(displayMetrics)
        layoutParams.leftMargin = 16.dpToPixelSize(displayMetrics)
        layoutParams.rightMargin = 16.dpToPixelSize(displayMetrics)
        chart.layoutParams = layoutParams
        setContent(chart)
    }

    /**
     * Both values pass straight to setBarValues in the same order, reward first and punishment
     * second.
     */
    fun setValues(reward: Int, punishment: Int) {
        chart.setBarValues(reward, punishment)
    }
}
