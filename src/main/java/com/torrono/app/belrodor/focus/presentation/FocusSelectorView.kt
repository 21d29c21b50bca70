/*
 * Lays out focus items in a grid and reuses existing child views when the list changes. setItems
 * removes surplus children, rebinds the ones that remain and creates any missing ones, placing
 * each by its index across columnCount columns. A click gives the tapped view's icon a shared
 * transition name, then reports that item's index to onItemClick.
 */
package com.torrono.app.belrodor.focus.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.gridlayout.widget.GridLayout
import app.ui.extensions.childViews
import app.ui.extensions.ColorExtensionsKt.dpToPixelSize
import app.ui.extensions.getDisplayMetrics2
import app.focus2.FocusItemModel
import app.focus2.FocusItemView

internal class FocusSelectorView(context: Context, attrs: AttributeSet) : GridLayout(context, attrs) {

  var onItemClick: ((Int) -> Unit)? = null

  init {
    clipChildren = false
  }

  private fun handleItemClick(view: FocusItemView, index: Int) {
    view.setIconTransitionName("selectedFocusIcon")
    onItemClick?.invoke(index)
  }

  private fun createItemView(index: Int): FocusItemView {
    val itemView = FocusItemView(context)
    // For example, index 5 with 3 columns lands at row 1, column 2; the column weight of 1 spreads
    // the items evenly across the width.
    val rowSpec = spec(index / columnCount)
    val columnSpec = spec(index % columnCount, 1f)
    itemView.layoutParams = LayoutParams(rowSpec, columnSpec).apply {
      width = dpToPixelSize(48, itemView.getDisplayMetrics2())
      marginStart = dpToPixelSize(16, itemView.getDisplayMetrics2())
      marginEnd = dpToPixelSize(16, itemView.getDisplayMetrics2())
    }
    return itemView
  }

  fun setItems(models: List<FocusItemModel>) {
    // Remove the children beyond the number of models
    childViews.drop(models.size).forEach(::removeView)

    models.forEachIndexed { index, focusModel ->
      val itemView = getChildAt(index) as FocusItemView?
      if (itemView == null) {
        val newView = createItemView(index)
        newView.bind(focusModel)
        newView.setOnClickListener {
          // The captured index matches this view's position, because later calls reuse children by
          // position instead of recreating them.
          handleItemClick(newView, index)
        }
        addView(newView)
      } else {
        itemView.bind(focusModel)
      }
    }
  }
}
