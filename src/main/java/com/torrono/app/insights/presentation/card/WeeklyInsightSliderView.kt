/*
 * Horizontal slider of weekly insight cards. Each insight is mapped to a card type by its subtype
 * and fed to one composite adapter. setModels replaces all items, giving each card its position
 * and telling overview cards whether they are the only model. Every card's view-report click goes
 * to onViewReport, which is read at click time, so it may be set at any point.
 */
package com.torrono.app.insights.presentation.card

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q_2
import bindingitems.BindingItem
import bindings.LayoutBinding
import decorations.SliderSpacingDecoration
import insightcards.BriefCardItem
import insightcards.DetailCardItem
import insightcards.OverviewCardItem
import insightcards.WeeklyInsight
import listadapter.CompositeAdapter
import listadapter.ItemViewHolder
import sizeutils.dpToPixels
import sizeutils.viewContext

class WeeklyInsightSliderView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val groupAdapter = CompositeAdapter<ItemViewHolder>()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply { J2(true) }
        adapter = groupAdapter
        i(
            SliderSpacingDecoration(
                dpToPixels(8, viewContext(this)),
                dpToPixels(4, viewContext(this)),
                dpToPixels(8, viewContext(this)),
                dpToPixels(4, viewContext(this)),
                dpToPixels(8, viewContext(this))
            )
        )
        q_2().b(this)
    }

    /**
     * The when expression has no else branch, so it must cover every WeeklyInsight case. Overview
     * cards get true only for a one-item list: one overview gives true, three models give false.
     */
    private fun createItem(index: Int, s: WeeklyInsight, numberOfModels: Int): BindingItem<out LayoutBinding> {
        return when (s) {
            is WeeklyInsight.Detail -> DetailCardItem(index, s).apply {
                setOnViewReportClick { onViewReport?.invoke(s) }
            }
            is WeeklyInsight.Overview -> OverviewCardItem(
                index,
                s,
                numberOfModels == 1
            ).apply {
                setOnViewReportClick { onViewReport?.invoke(s) }
            }
            is WeeklyInsight.Brief -> BriefCardItem(index, s).apply {
                setOnViewReportClick { onViewReport?.invoke(s) }
            }
        }
    }

    fun setModels(models: List<WeeklyInsight>) {
        // Index and size come from the same list, so positions and the single-model flag match the
        // new contents.
        groupAdapter.update(models.mapIndexed { index, s -> createItem(index, s, models.size) })
    }

    /**
     * Null by default, and then report clicks do nothing.
     */
    var onViewReport: ((WeeklyInsight) -> Unit)? = null
}
