/*
 * Lays out focus items in a grid and reuses child views across calls to setModels. Extra children
 * are removed and existing ones are rebound. Missing ones are created with a grid cell derived
 * from their index and a click listener that reports that index.
 */
package com.torrono.app.focus.presentation

import android.content.Context
import android.support.v7.widget.GridLayout
import android.util.AttributeSet
import com.torrono.common.extensions.childrenOf
import com.torrono.common.extensions.density
import com.torrono.common.extensions.dpToPx

class FocusSelectorView : GridLayout {
    /**
     * The listener is read at click time, so it can be set after items exist, and a null value
     * ignores clicks.
     */
    var onItemClick: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        clipChildren = false
    }

    fun setModels(models: List<FocusItem>) {
        // Removes children beyond the new list size, so five views with three models loses the
        // last two.
        childrenOf(this)
                .drop(models.size)
                .forEach {
                    removeView(it)
                }

        for ((i, model) in models.withIndex()) {
            val itemView = getChildAt(i) as FocusItemView?
            if (itemView == null) {
                createItemView(i).also {
                    it.bind(model)
                    it.setOnClickListener {
                        // The captured index stays valid because kept views hold their position
                        // and their original listener.
                        onItemClick?.invoke(i)
                    }
                }.apply {
                    this@FocusSelectorView.addView(this)
                }
            } else {
                itemView.bind(model)
            }
        }
    }

    private fun createItemView(i: Int): FocusItemView {
        val itemView = FocusItemView(context)
        // With columnCount 3, index 4 lands in column 1 and row 1, and the column weight of 1
        // shares spare width.
        val columnSpec: GridLayout.Spec = GridLayout.spec(i % columnCount, 1f)
        val rowSpec: GridLayout.Spec = GridLayout.spec(i / columnCount)

        val layoutParams = GridLayout.LayoutParams(rowSpec, columnSpec).apply {
            width = 48.dpToPx(itemView.density)
            marginStart = 16.dpToPx(itemView.density)
            marginEnd = 16.dpToPx(itemView.density)
        }

        itemView.layoutParams = layoutParams

        return itemView
    }
}
