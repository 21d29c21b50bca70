/*
 * Text view whose background is a state list of two TimelineDrawables. The pressed state uses the
 * theme accent colour. Every other state uses the mood_tag_background colour.
 */
package com.torrono.app.track.mood.presentation.edit

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as f_2
import com.appsflyer.R
import app.ui.extensions.ResourcesExtensionsKt.getColorCompat
import app.ui.extensions.ContextExtensionsKt.getThemeColor
import app.picker.TimelineDrawable

class UnderlinedTextView(context: Context, attrs: AttributeSet) : f_2(context, attrs) {
    init {
        val selectedDrawable = TimelineDrawable(context, getColorCompat(getContext().resources, com.torrono.app.R.color.mood_tag_background))
        val unselectedDrawable = TimelineDrawable(context, getThemeColor(context, R.attr.colorAccent))

        // A state list uses the first state that matches. The empty set matches any state, so the
        // pressed entry must be added before it.
        val background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), unselectedDrawable)
            addState(intArrayOf(), selectedDrawable)
        }

        this.background = background
    }
}
