/*
 * Lifts the floating action menu so snackbars do not cover it. CoordinatorLayout treats every
 * SnackbarLayout sibling as a dependency. Whenever one changes, onDependentViewChanged sets the
 * menu's translationY to the offset computed from the snackbars that currently overlap it.
 */
package com.torrono.app.home.presentation.model

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.util.AttributeSet
import android.view.View
import com.github.clans.fab.FloatingActionMenu

class FloatingActionMenuSnackbarBehavior : CoordinatorLayout.Behavior<FloatingActionMenu> {

    constructor() : super()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionMenu, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionMenu, dependency: View): Boolean {
        val translationOffset = computeTranslationOffset(parent, child)
        child.translationY = translationOffset
        // Reports a change on every call, even when the offset is the same as before.
        return true
    }

    // Lifts the menu above every snackbar that overlaps it
    private fun computeTranslationOffset(parent: CoordinatorLayout, child: FloatingActionMenu): Float {

        // Starts at zero and only takes minima, so the menu is never pushed down, and with no
        // overlapping snackbar it goes back to its resting position.
        var minOffset = 0f
        val dependencies = parent.getDependencies(child)
        dependencies
                .asSequence()
                .filterIsInstance<Snackbar.SnackbarLayout>()
                .filter {
                    parent.doViewsOverlap(child, it)
                }
                .forEach { snackbarLayout ->
                    val offset = snackbarLayout.translationY - snackbarLayout.height
                    minOffset = Math.min(minOffset, offset)
                }
        return minOffset
    }
}
