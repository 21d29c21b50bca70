/*
 * A horizontal RecyclerView of ResourcesTabItem chips, laid out by ResourcesTabLayoutManager with
 * 8 dp spacing between them. Each press hands that tab's ResourcesTabState to stateSubject, which
 * is exposed as tabPresses. setTabs rebuilds every chip from the given states.
 */
package com.torrono.content.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import cy.q_2

import decoration.HorizontalSpacingDecoration

import ex.e_2
import ex.i_2
import ex.o_2

import item.ResourcesTabItem

import model.ResourcesTabState

import util.dpToPx
import util.viewContext

import xi.c_2

class ResourcesTabSliderView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {
    private val stateSubject = c_2.T0<ResourcesTabState>()
    val tabPresses: q_2<ResourcesTabState> = stateSubject

    private val adapter = e_2<i_2>()
    private val spacing = o_2()

    init {
        adapter.P(spacing)
        setAdapter(adapter)
        setLayoutManager(ResourcesTabLayoutManager(context, HORIZONTAL, false))
        overScrollMode = OVER_SCROLL_NEVER
        i(HorizontalSpacingDecoration(dpToPx(8, viewContext)))
        setItemAnimator(null)
    }

    /**
     * A press reports the state captured when setTabs was called. To show a new selection, call
     * this again with updated states.
     */
    fun setTabs(models: List<ResourcesTabState>) {
        spacing.T(
                models.map {
                    ResourcesTabItem(it).apply {
                        onClick = {
                            stateSubject.g(it)
                        }
                    }
                }
        )
    }
}
