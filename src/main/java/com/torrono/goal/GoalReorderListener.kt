package com.torrono.goal

import androidx.recyclerview.widget.RecyclerView
import app.goal2.GoalRowItem
import app.goal2.GoalSection
import app.ui.extensions.anyMatch
import app.ui.extensions.replaceAll
import app.ui.extensions.swapped
import kotlin.jvm.internal.Ref
import ww.ItemViewHolder

// Swaps two goals when one is dragged onto another inside the same section
internal class GoalReorderListener(
    private val goalsHolder: Ref.ObjectRef<List<GoalSection>>,
    private val listView: GoalsListView
) : (RecyclerView.ViewHolder, RecyclerView.ViewHolder) -> Unit {

    /**
     * Both holders must be ItemViewHolders bound to GoalRowItems. Any other item throws
     * ClassCastException.
     */
    override fun invoke(fromHolder: RecyclerView.ViewHolder, toHolder: RecyclerView.ViewHolder) {

        val aItem = (fromHolder as ItemViewHolder).item() as GoalRowItem
        val bItem = (toHolder as ItemViewHolder).item() as GoalRowItem

        val prevSection = goalsHolder.element.find {
            it.goals.anyMatch { goal -> goal.id == aItem.id }
        }

        val nextSection = goalsHolder.element.find {
            it.goals.anyMatch { goal -> goal.id == bItem.id }
        }

        // A drag across sections, or onto a goal not found in the current sections, leaves the
        // order unchanged.
        if (prevSection != nextSection || prevSection == null || nextSection == null) {
            return
        }

        val indexA = prevSection.goals.indexOfFirst { it.id == aItem.id }
        val indexB = nextSection.goals.indexOfFirst { it.id == bItem.id }

        // This is a swap, not a move: dragging a onto c in [a, b, c] gives [c, b, a].
        val newGoals = prevSection.goals.swapped(indexA, indexB)
        val newSection = prevSection.copy(goals = newGoals)

        // The holder is updated before the list is resubmitted, so the next drag sees the new
        // order.
        goalsHolder.element = goalsHolder.element.replaceAll(prevSection, newSection)
        listView.groupAdapter.submitItems(listView.mapSections(goalsHolder.element))
    }
}
