/*
 * Makes the floating action menu follow the bottom bar up and down. CoordinatorLayout asks
 * layoutDependsOn which sibling views to watch, here any BottomBar. On each change to that bar it
 * calls onDependentViewChanged, which copies the bar's translationY onto the menu.
 */
package com.torrono.app.home.presentation.model

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View
import com.github.clans.fab.FloatingActionMenu
import com.roughike.bottombar.BottomBar

class BottomBarFloatingActionMenuBehavior : CoordinatorLayout.Behavior<FloatingActionMenu> {

    constructor() : super()

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun layoutDependsOn(parent: CoordinatorLayout?, child: FloatingActionMenu?, dependency: View?): Boolean {
        return dependency is BottomBar
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionMenu, dependency: View): Boolean {
        // Returning true only when the value really changed tells the coordinator the menu moved,
        // and equal values skip the update.
        if (child.translationY != dependency.translationY) {
            child.translationY = dependency.translationY
            return true
        }
        return false
    }
}
