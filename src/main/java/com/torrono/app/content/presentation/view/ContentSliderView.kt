package com.torrono.app.content.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrono.app.R
import com.torrono.common.SpacingItemDecoration
import com.torrono.common.util.DimensionUtils
import com.torrono.common.util.DisplayHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

/**
 * Shows a list of ContentCardItem models as a horizontally scrolling row of cards. Each model
 * becomes a ContentCardGroupItem inside a Section, which sits inside a GroupAdapter that is set as
 * the adapter. A SpacingItemDecoration supplies the margins, and its left and right edges can be
 * changed later through marginLeft and marginRight.
 */
class ContentSliderView : RecyclerView {

    constructor(context: Context) : super(context) {
        initSlider()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSlider()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSlider()
    }

    /**
     * Property initializers run after the super call and before each constructor body, so
     * initSlider finds groupAdapter, marginLeft and marginRight already set.
     */
    private val groupAdapter = Section()

    /**
     * Assigned in initSlider, which every constructor calls, so the margin setters can use it once
     * construction is done.
     */
    lateinit private var spacingDecoration: SpacingItemDecoration

    var marginLeft: Int = context.resources.getDimensionPixelSize(R.dimen.default_content_slider_edge_margin) //in px
        set(value) {
            // Skips all work when the value is unchanged, for example setting 16 px when it is
            // already 16 px.
            if (field != value) {
                field = value
                spacingDecoration.setLeftMargin(value)
                v()
            }
        }

    var marginRight: Int = context.resources.getDimensionPixelSize(R.dimen.default_content_slider_edge_margin) //in px
        set(value) {
            if (field != value) {
                field = value
                spacingDecoration.setRightMargin(value)
                v()
            }
        }

    private fun initSlider() {
        // Each item gets 4 dp above and below it, converted to pixels for this view's display
        // metrics.
        val topMargin = DimensionUtils.dpToPx(4, DisplayHelper.getDisplayMetrics(this))
        val bottomMargin = DimensionUtils.dpToPx(4, DisplayHelper.getDisplayMetrics(this))
        val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.default_content_slider_margin_between_items)

        spacingDecoration = SpacingItemDecoration(marginLeft, topMargin, marginRight, bottomMargin, horizontalSpacing)

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(spacingDecoration)

        val packedAdapter = GroupAdapter<ViewHolder>()
        packedAdapter.b(groupAdapter)
        adapter = packedAdapter
    }

    /**
     * Read only when a card is clicked, not captured in setModels, so assigning it later still
     * reaches cards that already exist; while it is null, clicks do nothing.
     */
    var onItemClick: ((item: ContentCardItem) -> Unit)? = null

    fun setModels(models: List<ContentCardItem>) =
            groupAdapter.d(models.map {
                ContentCardGroupItem(it).apply {
                    setOnClick { onItemClick?.invoke(it) }
                }
            })


}
