/*
 * A WheelView whose every constructor sets sliceData from LifeSlices using this view's resources.
 * Instances created from code or inflated from XML with attributes therefore start with the same
 * slices.
 */
package com.torrono.app.track.life.presentation.common

import android.content.Context
import android.util.AttributeSet
import com.torrono.app.track.life.presentation.LifeSlices
import com.torrono.wheelview.WheelView

class LifeWheelView : WheelView {

    constructor(context: Context) : super(context) {
        sliceData = LifeSlices.sliceData(resources)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sliceData = LifeSlices.sliceData(resources)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        sliceData = LifeSlices.sliceData(resources)
    }
}
