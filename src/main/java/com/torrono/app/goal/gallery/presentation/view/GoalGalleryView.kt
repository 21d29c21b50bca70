/*
 * Vertical list showing a create-goal header above goal categories, both sections held by one
 * composite adapter. Clicks leave the view through two nullable callback properties. These are
 * read when a click happens, so callers may assign them after construction.
 */
package com.torrono.app.goal.gallery.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrono.app.common.presentation.view.MarginDecoration
import com.torrono.app.common.presentation.view.SpacingDecoration
import galleryentities.GalleryCategory
import galleryentities.GalleryGoal
import galleryitems.CategoryItem
import galleryitems.CreateGoalItem
import listadapter.CompositeAdapter
import listadapter.ItemSection
import listadapter.ItemViewHolder
import uiutils.contextOf
import uiutils.dpToPx

class GoalGalleryView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {

    private val headerAdapter: CreateGoalItem = CreateGoalItem()
    private val categoriesAdapter = ItemSection()
    private val groupAdapter = CompositeAdapter<ItemViewHolder>()
    var onCreateGoal: (() -> Unit)? = null
    var onClick: ((GalleryGoal) -> Unit)? = null


    init {
        // Reads onCreateGoal at click time, so a later assignment still takes effect.
        headerAdapter.setOnCreateGoalClick {
            onCreateGoal?.invoke()
        }
        // Adding order sets the display order: the header comes first and the categories follow.
        groupAdapter.add(headerAdapter)
        groupAdapter.add(categoriesAdapter)
        clipChildren = false
        adapter = groupAdapter
        layoutManager = LinearLayoutManager(context)
        i(SpacingDecoration(dpToPx(16, contextOf(this))))
        i(MarginDecoration(dpToPx(16, contextOf(this))))
    }

    fun setCategories(categories: List<GalleryCategory>) {
        // Every call builds new category items for the whole list. Each item's goal clicks go to
        // onClick, which stays null-safe until it is set.
        categoriesAdapter.update(categories.map { CategoryItem(it).apply { setOnGoalClick { onClick?.invoke(it) } } })
    }
}
