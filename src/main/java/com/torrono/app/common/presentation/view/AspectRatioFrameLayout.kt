package com.torrono.app.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Simple [FrameLayout] implementation for handling aspect ratio of 16:9. Feel free to parameterize the
 * ratio, provide methods to set it programatically or enable reading the value from XML attributes.
 */
class AspectRatioFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Height is width / 16 * 9, truncated before multiplying: width 1080 gives 67 * 9 = 603.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // Calculate desired height based on width and ratio: 16:9
        val height = width / 16 * 9

        // The parent's height spec can cap this, e.g. AT_MOST 500 yields 500; the result is then
        // forced as exact.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(View.resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY))
    }
}
