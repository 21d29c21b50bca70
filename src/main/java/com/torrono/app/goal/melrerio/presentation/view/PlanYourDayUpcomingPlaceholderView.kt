/*
 * Inflates the upcoming placeholder layout into itself; it has no state, listeners or methods of
 * its own.
 */
package com.torrono.app.goal.melrerio.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.torrono.app.R

class PlanYourDayUpcomingPlaceholderView(context: Context, attributes: AttributeSet) :
    RelativeLayout(context, attributes) {
    init {
        View.inflate(context, R.layout.plan_your_day_upcoming_placeholder_view, this)
    }
}
