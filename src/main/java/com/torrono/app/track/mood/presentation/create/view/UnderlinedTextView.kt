/*
 * A Button whose background is an underline, drawn in the theme accent color while pressed and in
 * the iconActive color otherwise.
 */
package com.torrono.app.track.mood.presentation.create.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.Button
import com.torrono.app.R
import com.torrono.common.util.ColorUtils
import com.torrono.common.util.ThemeUtils

class UnderlinedTextView : Button {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {

        val drawableDefault = UnderlineDrawable(
                context,
                ColorUtils.getColor(context.resources,
                        R.color.iconActive)
        )

        val drawablePressed = UnderlineDrawable(
                context,
                ThemeUtils.getThemeColor(context, R.attr.colorAccent)
        )

        val stateListDrawable = StateListDrawable().apply {
            // StateListDrawable uses the first entry whose states match. The pressed entry must
            // therefore come before the empty default entry, which matches any state. In the
            // reverse order the pressed color would never show.
            addState(intArrayOf(android.R.attr.state_pressed), drawablePressed)
            addState(intArrayOf(), drawableDefault)
        }

        background = stateListDrawable
    }


}
