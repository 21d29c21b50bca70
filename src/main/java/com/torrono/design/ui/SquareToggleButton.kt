/*
 * Provides a ToggleButton that measures itself as a square, sized from the width constraint its
 * parent gives it.
 */
package com.torrono.design.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton

class SquareToggleButton : ToggleButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int)
            : super(context, attributes, defStyleAttr)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for the height as well, so an exact width of 48dp also gives a
        // height of 48dp.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }


}
