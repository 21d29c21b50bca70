/*
 * Container that hands the same window insets directly to each child view before its own base
 * handling runs, then returns whatever that base handling returns.
 */
package com.torrono.app.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.core.view.children
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout as ContainerFrameLayout

class RootFrameLayout(context: Context, attrs: AttributeSet) : ContainerFrameLayout(context, attrs) {
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        children.forEach { view ->
            view.dispatchApplyWindowInsets(insets)
        }
        return super.onApplyWindowInsets(insets)
    }
}
