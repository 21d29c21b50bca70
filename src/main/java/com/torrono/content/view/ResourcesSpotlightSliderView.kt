/*
 * A horizontal RecyclerView that shows SpotlightModel entries as SpotlightItem rows, handed to the
 * o_2 instance registered with the adapter in init. Each item's click forwards its model to the
 * single onClick listener held by this view.
 */
package com.torrono.content.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import decoration.SpotlightSliderDecoration

import ex.e_2
import ex.i_2
import ex.o_2

import item.SpotlightItem

import model.SpotlightModel

class ResourcesSpotlightSliderView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {
    private val adapter = e_2<i_2>()
    private val spacing = o_2()
    /**
     * Items read this field only when clicked, so a listener set after setModels still applies to
     * existing items. While it is null, clicks do nothing.
     */
    private var onClickListener: ((s: SpotlightModel) -> Unit)? = null

    var onClick: ((s: SpotlightModel) -> Unit)?
        get() = onClickListener
        set(value) {
            onClickListener = value
        }

    init {
        adapter.P(spacing)
        setAdapter(adapter)
        setLayoutManager(LinearLayoutManager(context, HORIZONTAL, false))
        // This disables the overscroll glow at both ends of the slider.
        overScrollMode = OVER_SCROLL_NEVER
        clipChildren = false
        clipToPadding = false
        i(SpotlightSliderDecoration())
        setItemAnimator(null)
    }

    /**
     * Every call builds a full new list of items from models.
     */
    fun setModels(models: List<SpotlightModel>) {
        spacing.T(
                models.map {
                    SpotlightItem(it).apply {
                        onClick = {
                            onClickListener?.invoke(it)
                        }
                    }
                }
        )
    }
}
