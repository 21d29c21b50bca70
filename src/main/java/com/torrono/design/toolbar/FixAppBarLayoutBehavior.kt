/*
 * Extends the Material AppBarLayout behavior so that a fling driving nested scrolling stops once
 * the app bar is fully expanded or fully collapsed. Both nested-scroll callbacks let the base
 * behavior move the bar first, then pass the vertical delta to one shared check. That check
 * compares the bar's current offset against its limits and, during non-touch scrolling only, calls
 * stopNestedScroll on the scrolling target.
 */
package com.torrono.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class FixAppBarLayoutBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.Behavior(context, attrs) {

    /**
     * An offset of 0 means fully expanded and -totalScrollRange means fully collapsed; with a
     * range of 200, an offset of -200 and dy 15 during a fling stop the target's nested scroll.
     */
    private fun stopFlingAtEdge(
        dy: Int,
        child: AppBarLayout,
        target: View,
        type: Int
    ) {
        if (type == ViewCompat.TYPE_NON_TOUCH) { // fling状态
            val topAndBottomOffset = topAndBottomOffset
            if (dy < 0 && topAndBottomOffset == 0) { // 要时刻考虑到y滑回到零点
                ViewCompat.stopNestedScroll(target, type)
            } else if (dy > 0 && topAndBottomOffset == -child.totalScrollRange) {
                ViewCompat.stopNestedScroll(target, type)
            }
        }
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // The base behavior runs first so that topAndBottomOffset already includes this step's
        // movement when the edge is checked.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        stopFlingAtEdge(dy, child, target, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
        // Passes only the vertical distance the target left unconsumed, the part that would push
        // the app bar further.
        stopFlingAtEdge(dyUnconsumed, child, target, type)
    }
}
