/*
 * Relative layout whose height is measured from its width, so it comes out as tall as it is wide.
 */
package com.torrono.app.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec gives both dimensions the same constraints.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
