/*
 * Lays out the CardView children of an observable-scroll RecyclerView with even spacing. When a
 * card is attached, it turns on compat padding and then subtracts that padding's size from fixed
 * 8dp side and 4dp vertical margins, so margin plus padding comes out at roughly those values.
 * Other children are left as they are.
 */
package com.torrono.app.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.torrono.common.util.DisplayHelper
import com.torrono.common.util.IntDimens

class CardRecyclerView : ObservableRecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(context, attributes, defStyle)

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)

        if (child is CardView) {
            child.setUseCompatPadding(true)

            val lp = child.layoutParams as RecyclerView.LayoutParams

            // Compensate for the space the compat padding adds around the card
            val extraSpaceSides = (child.radius * (1 - Math.cos(Math.toRadians(45.0))) + child.maxCardElevation).toInt()
            // Vertical extra space uses 1.5 times the elevation. With radius 8px and elevation
            // 4px, sides come to 8×0.293+4≈6px and vertical to 2.3+6≈8px, each truncated by
            // toInt().
            val extraSpaceVertical = (child.radius * (1 - Math.cos(Math.toRadians(45.0))) + 1.5 * child.maxCardElevation).toInt()

            // A margin turns negative when the padding is larger than the dp target, which pulls
            // the card outward.
            val marginSides = IntDimens.dpToPx(8, DisplayHelper.displayMetrics(this)) - extraSpaceSides
            val marginVertical = IntDimens.dpToPx(4, DisplayHelper.displayMetrics(this)) - extraSpaceVertical

            lp.rightMargin = marginSides
            lp.leftMargin = marginSides
            lp.topMargin = marginVertical
            lp.bottomMargin = marginVertical
        }
    }
}
